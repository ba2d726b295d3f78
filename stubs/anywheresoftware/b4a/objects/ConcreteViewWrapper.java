// Stand-in for the B4A runtime's ConcreteViewWrapper (written from its callers in this project): a wrapper of any View.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
