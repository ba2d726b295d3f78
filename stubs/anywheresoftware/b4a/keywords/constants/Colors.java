// Stand-in for the B4A runtime's keywords.constants.Colors (written from its callers in this project).
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, Green = 0xFF00FF00, Transparent = 0;

	public static int ARGB(int alpha, int r, int g, int b) { return android.graphics.Color.argb(alpha, r, g, b); }
	public static int RGB(int r, int g, int b) { return android.graphics.Color.rgb(r, g, b); }
}
