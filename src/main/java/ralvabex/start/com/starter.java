/*
 * Android service that sets up the process-wide BA on its first creation. It loads the handler
 * subs found on this class, initializes the process globals and raises service_create. On that
 * event _service_create stores the external safe folder named "shared" in _shared.
 */
package ralvabex.start.com;

import anywheresoftware.b4a.BA;

public class starter extends  android.app.Service{
    static starter mostCurrent;
	public static BA processBA;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first onCreate in the process builds processBA and runs the setup. A later
        // creation of the service only updates mostCurrent, so the globals and _shared keep their
        // values.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ralvabex.start.com", "ralvabex.start.com.starter");
            processBA.loadHtSubs(this.getClass());
            main.initializeProcessGlobals();
            BA.LogInfo("** Service (starter) Create **");
            processBA.raiseEvent(null, "service_create");
        }
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static String _shared = "";
public main _main = null;
public mycod _mycod = null;
public static String  _process_globals() throws Exception{
// The runtime permissions object must exist before _service_create, because that method uses it to
// find the folder.
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_shared = "";
return "";
}
public static String  _service_create() throws Exception{
// The folder that act5 shares pictures through (the FileProvider's "shared" path).
_shared = _rp.GetSafeDirDefaultExternal("shared");
return "";
}
}
