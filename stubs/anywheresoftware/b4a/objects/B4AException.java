// Stand-in for the B4A runtime's B4AException (written from its callers in this project): an exception passed to
// a failure event.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
}
