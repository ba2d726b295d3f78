/*
 * Wraps a remote payment gateway in two asynchronous steps for a B4A app, talking to the gateway's
 * JSON endpoints through a Retrofit client. _initialize must run first: it sets up the B4A
 * context, fills the globals, and builds the client with the event prefix and target that receive
 * results. _startpayment posts the request and remembers the payment and the returned Authority in
 * _vpayment. It then hands back a browser intent for the gateway page. _verificationpayment later
 * reads the callback Uri from an intent, checks it against _vpayment, posts a verification request
 * when it matches and reports the outcome, while both flows overwrite _result with the last parsed
 * response.
 */
package ralvabex.start.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class zarinpalpurchase   extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	/**
	 * Payment request built by the caller. Initialize sets every string to empty and Amount to 0.
	 * Only MerchantID through Email are sent in the request JSON, while Authority is filled in
	 * from the gateway's answer.
	 */
	public static class _zpaymentrequest{
		public boolean IsInitialized;
		public String MerchantID;
		public long Amount;
		public String Description;
		public String CallbackURL;
		public String Email;
		public String Mobile;
		public String Authority;
		public void Initialize() {
			IsInitialized = true;
			MerchantID = "";
			Amount = 0L;
			Description = "";
			CallbackURL = "";
			Email = "";
			Mobile = "";
			Authority = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Result raised as <event>_ResultPaymentRequest. On a request error Status is 0 and Authority,
	 * Url and Intent are built from Null.
	 */
	public static class _resultpaymentrequest{
		public boolean IsInitialized;
		public int Status;
		public String Authority;
		public String Url;
		public IntentWrapper Intent;
		public void Initialize() {
			IsInitialized = true;
			Status = 0;
			Authority = "";
			Url = "";
			Intent = new IntentWrapper();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Result raised as <event>_ResultVerificationPayment. Payment is assigned the same _vpayment
	 * object the start step filled, not a new one.
	 */
	public static class _resultverificationpayment{
		public boolean IsInitialized;
		public boolean IsPaymentSuccess;
		public String RefId;
		public _zpaymentrequest Payment;
		public void Initialize() {
			IsInitialized = true;
			IsPaymentSuccess = false;
			RefId = "";
			Payment = new _zpaymentrequest();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * JSON key names shared by the request and verification bodies. _class_globals sets them, so
	 * they stay empty until innerInitialize has run.
	 */
	public String _merchant_id_params = "";
	public String _amount_params = "";
	public String _description_params = "";
	public String _callback_url_params = "";
	public String _mobile_params = "";
	public String _email_params = "";
	public String _authority_params = "";
	public String _payment_gateway_url = "";
	public String _payment_request_url = "";
	public String _verification_payment_url = "";
	/**
	 * Payment in progress, set by the start step and read by verification. Being a single field, a
	 * second start replaces the payment that a pending callback would be checked against.
	 */
	public ralvabex.start.com.zarinpalpurchase._zpaymentrequest _vpayment = null;
	/**
	 * Prefix for the result subs called on _target, e.g. event "Pay" gives
	 * Pay_ResultPaymentRequest and Pay_ResultVerificationPayment.
	 */
	public String _event = "";
	public Object _target = null;
	public ir.aghajari.retrofit.Retrofit _rf = null;
	public ir.aghajari.retrofit.Builder _b = null;
	/**
	 * Last parsed JSON response, overwritten by each start and verification response.
	 */
	public anywheresoftware.b4a.objects.collections.Map _result = null;
	public ralvabex.start.com.main _main = null;
	public ralvabex.start.com.actonlineback _actonlineback = null;
	public ralvabex.start.com.actshare _actshare = null;
	public ralvabex.start.com.act1 _act1 = null;
	public ralvabex.start.com.act5 _act5 = null;
	public ralvabex.start.com.starter _starter = null;
	public ralvabex.start.com.mycod _mycod = null;
	public ralvabex.start.com.actonlinebacksub _actonlinebacksub = null;
	public ralvabex.start.com.actappopen _actappopen = null;
	public ralvabex.start.com.actbackground _actbackground = null;
	public ralvabex.start.com.actby _actby = null;
	public ralvabex.start.com.actdownload _actdownload = null;
	public ralvabex.start.com.actdownloadsub _actdownloadsub = null;
	public ralvabex.start.com.actshow1 _actshow1 = null;
	public ralvabex.start.com.actsticker _actsticker = null;
	public ralvabex.start.com.firebasemessaging _firebasemessaging = null;
	public ralvabex.start.com.record_ _record = null;
	/**
	 * Static, so the first instance loads the method table and later instances reuse it.
	 */
	private static HashMap<String,Method> htSubs;
	/**
	 * Creates the BA context once per instance, then runs _class_globals either directly in shell
	 * mode or through the event system. This must happen before _b and _rf are used, because
	 * _class_globals creates them.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ralvabex.start.com.zarinpalpurchase");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ralvabex.start.com.zarinpalpurchase.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Records the sender and always returns SubNotFound, so no sub is handled by name here.
  */
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_merchant_id_params = "MerchantID";
_amount_params = "Amount";
_description_params = "Description";
_callback_url_params = "CallbackURL";
_mobile_params = "Mobile";
_email_params = "Email";
_authority_params = "Authority";
_payment_gateway_url = "https://www.zarinpal.com/pg/StartPay/";
_payment_request_url = "https://www.zarinpal.com/pg/rest/WebGate/PaymentRequest.json";
_verification_payment_url = "https://www.zarinpal.com/pg/rest/WebGate/PaymentVerification.json";
// _vpayment starts as an uninitialized instance, not null, with a null Authority. A callback
// before any start therefore fails the Authority comparison rather than the null check.
_vpayment = new ralvabex.start.com.zarinpalpurchase._zpaymentrequest();
_event = "";
_target = new Object();
_rf = new ir.aghajari.retrofit.Retrofit();
_b = new ir.aghajari.retrofit.Builder();
_result = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Builds the request body from six key/value pairs, e.g. MerchantID "M" and Amount 5000 give a
 * JSON object with MerchantID "M", Amount 5000 and the description, callback, mobile and email
 * strings. Authority is not sent.
 */
public String  _getpaymentrequestjson(ralvabex.start.com.zarinpalpurchase._zpaymentrequest _payment) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize(__c.createMap(new Object[]{(Object)(_merchant_id_params),(Object)(_payment.MerchantID),(Object)(_amount_params),(Object)(_payment.Amount),(Object)(_description_params),(Object)(_payment.Description),(Object)(_callback_url_params),(Object)(_payment.CallbackURL),(Object)(_mobile_params),(Object)(_payment.Mobile),(Object)(_email_params),(Object)(_payment.Email)}));
return _jg.ToString();
}
/**
 * innerInitialize must come first because it creates _b and _rf via _class_globals. The builder is
 * then given the gateway base URL, JSON content type and read and write timeouts of 3000 before
 * the client is built from it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _event1,Object _target1) throws Exception{
innerInitialize(_ba);
_event = _event1;
_target = _target1;
_b.Initialize(ba);
_b.baseUrl("https://www.zarinpal.com/").ContentType("application/json").writeTimeout((int) (3000)).readTimeout((int) (3000)).Build(ba);
_rf.Initialize(ba,_b);
return "";
}
/**
 * Runs the resumable sub synchronously up to its WaitFor and returns. The result reaches the
 * caller later through <event>_ResultPaymentRequest.
 */
public void  _startpayment(ralvabex.start.com.zarinpalpurchase._zpaymentrequest _payment) throws Exception{
ResumableSub_StartPayment rsub = new ResumableSub_StartPayment(this,_payment);
rsub.resume(ba, null);
}
public static class ResumableSub_StartPayment extends BA.ResumableSub {
public ResumableSub_StartPayment(ralvabex.start.com.zarinpalpurchase parent,ralvabex.start.com.zarinpalpurchase._zpaymentrequest _payment) {
this.parent = parent;
this._payment = _payment;
}
ralvabex.start.com.zarinpalpurchase parent;
ralvabex.start.com.zarinpalpurchase._zpaymentrequest _payment;
ir.aghajari.retrofit.Amir_ResponseBody _responsebody = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
String _url = "";
ralvabex.start.com.zarinpalpurchase._resultpaymentrequest _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;
default:
// The first run stores the payment and posts the request tagged StartPayment. It then suspends
// until the startpayment_onnext event resumes it in state 1 with the response body in result[0].
parent._vpayment = _payment;
parent._rf.Json("StartPayment",parent._payment_request_url,parent._getpaymentrequestjson(_payment));
parent.__c.WaitFor("startpayment_onnext", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_responsebody = (ir.aghajari.retrofit.Amir_ResponseBody) result[0];
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_responsebody.getString());
parent._result = _jp.NextObject();
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_url = "";
// The gateway page URL is the StartPay prefix with the returned Authority appended, e.g. Authority
// A1 gives the prefix followed by A1. Status is passed through unchanged for the caller to check.
_url = parent._payment_gateway_url+BA.ObjectToString(parent._result.Get((Object)("Authority")));
_intent.Initialize("android.intent.action.VIEW",_url);
_result = new ralvabex.start.com.zarinpalpurchase._resultpaymentrequest();
_result.Initialize();
_result.Authority = BA.ObjectToString(parent._result.Get((Object)("Authority")));
_result.Intent = _intent;
_result.Status = (int) (BA.ObjectToNumber(parent._result.Get((Object)("Status"))));
_result.Url = _url;
// Storing the Authority on _vpayment lets verification compare it with the callback's Authority
// query parameter.
parent._vpayment.Authority = _result.Authority;
parent.__c.CallSubNew2(ba,parent._target,parent._event+"_ResultPaymentRequest",(Object)(_result));
if (true) break;

}
}
}
}
/**
 * Empty handler. The WaitFor in the start flow consumes this event and resumes the resumable sub
 * with the response body.
 */
public void  _startpayment_onnext(ir.aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
return ;
}
/**
 * On a request failure, builds a result with Status 0 and Null-based Authority, Url and Intent,
 * and delivers it through CallSubDelayed2.
 */
public String  _startpayment_onerror(String _error,int _code) throws Exception{
ralvabex.start.com.zarinpalpurchase._resultpaymentrequest _result = null;
_result = new ralvabex.start.com.zarinpalpurchase._resultpaymentrequest();
_result.Initialize();
_result.Authority = BA.ObjectToString(__c.Null);
_result.Intent = (anywheresoftware.b4a.objects.IntentWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(__c.Null)));
_result.Status = (int) (0);
_result.Url = BA.ObjectToString(__c.Null);
__c.CallSubDelayed2(ba,_target,_event+"_ResultPaymentRequest",(Object)(_result));
return "";
}
/**
 * Expects the intent the gateway callback opened the activity with. The mismatch path and the
 * response path both end in state 18, which replaces the activity's intent, while the two early
 * returns leave it in place.
 */
public void  _verificationpayment(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
ResumableSub_VerificationPayment rsub = new ResumableSub_VerificationPayment(this,_intent);
rsub.resume(ba, null);
}
public static class ResumableSub_VerificationPayment extends BA.ResumableSub {
public ResumableSub_VerificationPayment(ralvabex.start.com.zarinpalpurchase parent,anywheresoftware.b4a.objects.IntentWrapper _intent) {
this.parent = parent;
this._intent = _intent;
}
ralvabex.start.com.zarinpalpurchase parent;
anywheresoftware.b4a.objects.IntentWrapper _intent;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _vauthority = "";
ralvabex.start.com.zarinpalpurchase._resultverificationpayment _resultvarification = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
ir.aghajari.retrofit.Amir_ResponseBody _responsebody = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;
default:
this.state = 1;
if (true) break;

case 1:
// stop when there is no callback intent
this.state = 6;
if (_intent== null || parent.__c.Not(_intent.IsInitialized())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reads the intent's data Uri by reflection, so _r.Target becomes null when the intent carries
// none.
_r.Target = _intent.getObject();
_r.Target = _r.RunMethod("getData");
 if (true) break;

case 7:
// stop when the intent carries no hierarchical Uri or no payment was started
this.state = 12;
if (_r.Target== null || parent._vpayment== null || parent.__c.Not(BA.ObjectToBoolean(_r.RunMethod("isHierarchical")))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
return;

case 12:
this.state = 13;
// Both query parameters come from the callback Uri. For example, Authority=A1&Status=OK with
// _vpayment.Authority A1 leads to state 17 and a server check. Status=NOK or a different Authority
// leads to state 15 and a failure result without any request.
_vauthority = BA.ObjectToString(_r.RunMethod2("getQueryParameter","Authority","java.lang.String"));
 if (true) break;

case 13:
this.state = 18;
if (_vauthority.equals(parent._vpayment.Authority) && _r.RunMethod2("getQueryParameter","Status","java.lang.String").equals("OK")) { 
this.state = 17;
}else {
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
_resultvarification = new ralvabex.start.com.zarinpalpurchase._resultverificationpayment();
_resultvarification.Initialize();
_resultvarification.IsPaymentSuccess = parent.__c.False;
_resultvarification.RefId = BA.ObjectToString(parent.__c.Null);
_resultvarification.Payment = parent._vpayment;
parent.__c.CallSubDelayed2(ba,parent._target,parent._event+"_ResultVerificationPayment",(Object)(_resultvarification));
 if (true) break;

case 17:
this.state = 18;
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The verification body carries Authority, MerchantID and Amount from _vpayment, so the amount
// checked is the one the start step sent.
_jg.Initialize(parent.__c.createMap(new Object[]{(Object)(parent._authority_params),(Object)(parent._vpayment.Authority),(Object)(parent._merchant_id_params),(Object)(parent._vpayment.MerchantID),(Object)(parent._amount_params),(Object)(parent._vpayment.Amount)}));
parent._rf.Json("VerificationPayment",parent._verification_payment_url,_jg.ToString());
// Suspends until verificationpayment_onnext resumes it in state 19 with the response body.
parent.__c.WaitFor("verificationpayment_onnext", ba, this, null);
this.state = 19;
return;

case 18:
this.state = -1;
// replace the activity's intent with an empty one
_r.Target = _r.GetActivity(ba);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("","");
// Replacing the intent means a later call given the activity's current intent no longer sees the
// same callback Uri.
_r.RunMethod4("setIntent",new Object[]{(Object)(_i.getObject())},new String[]{"android.content.Intent"});
if (true) break;

case 19:
this.state = 18;
_responsebody = (ir.aghajari.retrofit.Amir_ResponseBody) result[0];
_resultvarification = new ralvabex.start.com.zarinpalpurchase._resultverificationpayment();
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_responsebody.getString());
parent._result = _jp.NextObject();
_resultvarification.Initialize();
// Success requires the response Status to convert to the text 100. Any other value, including a
// missing one, gives false.
_resultvarification.IsPaymentSuccess = BA.ObjectToString(parent._result.Get((Object)("Status"))).equals("100");
_resultvarification.RefId = BA.ObjectToString(parent._result.Get((Object)("RefID")));
_resultvarification.Payment = parent._vpayment;
parent.__c.CallSubDelayed2(ba,parent._target,parent._event+"_ResultVerificationPayment",(Object)(_resultvarification));
if (true) break;

}
}
}
}
/**
 * Empty handler consumed by the WaitFor in the verification flow.
 */
public void  _verificationpayment_onnext(ir.aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
return ;
}
/**
 * On a failed verification request, reports failure with a Null-based RefId and the current
 * _vpayment. This handler does not resume the waiting resumable sub.
 */
public String  _verificationpayment_onerror(String _error,int _code) throws Exception{
ralvabex.start.com.zarinpalpurchase._resultverificationpayment _resultvarification = null;
_resultvarification = new ralvabex.start.com.zarinpalpurchase._resultverificationpayment();
_resultvarification.Initialize();
_resultvarification.IsPaymentSuccess = __c.False;
_resultvarification.RefId = BA.ObjectToString(__c.Null);
_resultvarification.Payment = _vpayment;
__c.CallSubDelayed2(ba,_target,_event+"_ResultVerificationPayment",(Object)(_resultvarification));
return "";
}
}
