// Stand-in for the B4A runtime's B4AClass: an instance of a B4A class module with its own BA.
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();
	boolean IsInitialized();

	abstract class ImplB4AClass implements B4AClass {
		public BA ba;
		public BA getBA() { return ba; }
		public BA getActivityBA() { return ba.getActivityBA(); }
		public boolean IsInitialized() { return ba != null; }
	}
}
