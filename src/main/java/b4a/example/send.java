/*
 * Shares a file or a piece of text with another Android app by starting a SEND intent. _initialize
 * must run before either sender, since it builds the B4A runtime object and the intent fields and
 * then sets the file intent's action and flags. _ersalfile attaches a file Uri from _createuri as
 * the stream extra, and _ersalmatn attaches plain text. Each can then pin the intent to a fixed
 * activity chosen by an app name.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class send extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table, which is filled by reflection on the first
     * instance's class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // Only the first call builds the BA. A later call still reaches class_globals below, which
        // replaces both intents with new objects.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.send");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode a CREATE event is raised and the method returns before class_globals
            // runs.
            if (BA.isShellModeRuntimeCheck(ba)) {
			    this.ba.raiseEvent2(null, true, "CREATE", true, "b4a.example.send", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.IntentWrapper _btintent = null;
public String _pmentry = "";
public anywheresoftware.b4a.objects.collections.List _pmlist = null;
public anywheresoftware.b4a.objects.IntentWrapper _i = null;
public String _shomare = "";
public String _class_globals() throws Exception{
_btintent = new anywheresoftware.b4a.objects.IntentWrapper();
_pmentry = "";
_pmlist = new anywheresoftware.b4a.objects.collections.List();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_shomare = "";
return "";
}
// Builds an android.net.Uri from the string through reflection.
public Object  _createuri(String _s) throws Exception{
Object _jo = null;
Object[] _params = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
// A one-element argument array, paired with the single String parameter type, lets reflection
// select Uri.parse(String).
_params = new Object[(int) (1)];
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_params[(int) (0)] = (Object)(_s);
_jo = _ref.RunStaticMethod("android.net.Uri","parse",_params,new String[]{"java.lang.String"});
return _jo;
}
public String  _ersalfile(String _ptah,String _filename,String _type,String _applicationname) throws Exception{
// _btintent is reused across calls, so the component or package an earlier call set is cleared
// first; with a name that matches none below, the system chooses.
_btintent.getObject().setComponent(null).setPackage(null);
_btintent.SetType("image/jpg");
// _type is appended straight to the file name, so it must carry its own dot, as in "a" + ".jpg".
// The MIME type stays image/jpg whatever _type is.
_btintent.PutExtra("android.intent.extra.STREAM",(Object)(_createuri("file:///"+anywheresoftware.b4a.keywords.Common.File.Combine(_ptah,_filename+_type))));
// Each check is an independent, case-sensitive equals. A null name throws here.
if ((_applicationname).equals("yahoo")) { 
_btintent.SetComponent("com.yahoo.mobile.client.android.mail/.activity.MessageCompose");
 };
if ((_applicationname).equals("line")) { 
_btintent.SetComponent("jp.naver.line.android/.activity.selectchat.SelectChatActivity");
 };
if ((_applicationname).equals("vchat")) { 
_btintent.SetComponent("com.yahoo.mobile.client.android");
 };
if ((_applicationname).equals("viber")) { 
_btintent.SetComponent("com.viber.voip/.WelcomeShareActivity");
 };
if ((_applicationname).equals("whatsapp")) { 
_btintent.SetComponent("com.whatsapp/.ContactPicker");
 };
if ((_applicationname).equals("nimbuzz")) { 
_btintent.SetComponent("com.nimbuzz/.SplashScreen");
 };
if ((_applicationname).equals("telegram")) { 
_btintent.SetComponent("org.telegram.messenger/org.telegram.ui.LaunchActivity");
 };
anywheresoftware.b4a.keywords.Common.StartActivity(getActivityBA(),(Object)(_btintent.getObject()));
return "";
}
public String  _ersalmatn(String _matn,String _application) throws Exception{
// Reinitializing _i on every call drops the component and extras of an earlier call, so no manual
// clearing is needed as in _ersalfile.
_i.Initialize("android.intent.action.SEND",_shomare);
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",(Object)(_matn));
if ((_application).equals("yahoo")) { 
_i.SetComponent("com.yahoo.mobile.client.android.mail/.activity.MessageCompose");
 };
if ((_application).equals("line")) { 
_i.SetComponent("jp.naver.line.android/.activity.selectchat.SelectChatActivity");
 };
// "sms" is accepted only for text; _ersalfile has no such case.
if ((_application).equals("sms")) { 
_i.SetComponent("com.android.mms/.ui.ComposeMessageActivity");
 };
if ((_application).equals("viber")) { 
_i.SetComponent("com.viber.voip/.WelcomeShareActivity");
 };
if ((_application).equals("whatsapp")) { 
_i.SetComponent("com.whatsapp/.ContactPicker");
 };
if ((_application).equals("nimbuzz")) { 
_i.SetComponent("com.nimbuzz/.SplashScreen");
 };
if ((_application).equals("telegram")) { 
_i.SetComponent("org.telegram.messenger/org.telegram.ui.LaunchActivity");
 };
anywheresoftware.b4a.keywords.Common.StartActivity(getActivityBA(),(Object)(_i.getObject()));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_btintent.Initialize(_btintent.ACTION_SEND,"");
_btintent.setAction("android.intent.action.SEND");
// Set once here. _ersalfile clears only the component and package, so these flags carry over to
// every file share.
_btintent.setFlags((int) (1));
return "";
}

	/**
	 * Records the sender, then reports SubNotFound for any sub name.
	 */
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
