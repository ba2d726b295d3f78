// Stand-in for the B4A runtime's keywords.LayoutValues (written from its callers in this project): screen size in pixels and scale.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

public class LayoutValues {
	public int Width, Height;
	/** Density: 1 for 160 dpi. */
	public float Scale;

	/** The diagonal in inches. */
	public double getApproximateScreenSize() {
		return Math.sqrt((double) Width * Width + (double) Height * Height) / (DisplayMetrics.DENSITY_DEFAULT * Scale);
	}
}
