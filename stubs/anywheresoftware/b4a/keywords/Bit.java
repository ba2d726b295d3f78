// Stand-in for the B4A runtime's keywords.Bit (written from its callers in this project): bitwise operations.
package anywheresoftware.b4a.keywords;

public class Bit {
	public static int And(int a, int b) { return a & b; }
	public static int Or(int a, int b) { return a | b; }
	public static int UnsignedShiftRight(int n, int shift) { return n >>> shift; }
}
