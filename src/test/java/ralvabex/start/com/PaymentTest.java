/*
 * Runs zarinpalpurchase end to end against PayGate. @Before wires up a Caller module whose subs
 * receive the results. request starts a payment and waits for its result, and verify passes back a
 * callback intent and waits for the verification. The tests check the gateway URL and intent, and
 * that a payment verifies only after PayGate marks it paid. They also check that wrong callbacks
 * fail and that an unreachable gateway gives status 0.
 */
package ralvabex.start.com;

import static org.junit.Assert.*;
import static ralvabex.start.com.Screens.*;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.PayGate;

/** zarinpalpurchase as a caller uses it: created on main's activity BA, reporting to a module's subs, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the gateway stand-in serves with the JDK's TLS, which fails while Conscrypt is a provider
public class PaymentTest {
	/** The caller module (static subs behind its process BA, like an activity). */
	public static class Caller {
		public static BA processBA;
		static zarinpalpurchase._resultpaymentrequest request;
		static zarinpalpurchase._resultverificationpayment verification;
		public static void _pay_resultpaymentrequest(zarinpalpurchase._resultpaymentrequest r) { request = r; }
		public static void _pay_resultverificationpayment(zarinpalpurchase._resultverificationpayment r) { verification = r; }
	}

	main m;
	zarinpalpurchase zp;
	zarinpalpurchase._zpaymentrequest payment;

	@Before
	public void start() throws Exception {
		PayGate.start();
		m = startMain();
		Caller.processBA = new BA(main.processBA.context, null, null, "ralvabex.start.com", Caller.class.getName());
		Caller.processBA.loadHtSubs(Caller.class);
		Caller.request = null;
		zp = new zarinpalpurchase();
		// Pay is the event prefix, which is why Caller's subs are named _pay_resultpaymentrequest
		// and _pay_resultverificationpayment.
		zp._initialize(m.activityBA, "Pay", Caller.class);
		payment = new zarinpalpurchase._zpaymentrequest();
		payment.Initialize();
		payment.MerchantID = "1344b5d4-0048-11e8-94db-005056a205be";
		payment.Amount = 15000;
		payment.Description = "Remove ads";
		payment.CallbackURL = "ralvabex://pay";
	}

	private zarinpalpurchase._resultpaymentrequest request() throws Exception {
		zp._startpayment(payment);
		// Up to 200 polls of 50 ms, about 10 seconds; Caller.request must be null beforehand, or
		// this returns the earlier result at once.
		for (int i = 0; i < 200 && Caller.request == null; i++) { Thread.sleep(50); idle(); }
		assertNotNull("no ResultPaymentRequest", Caller.request);
		return Caller.request;
	}

	private zarinpalpurchase._resultverificationpayment verify(String query) throws Exception {
		Caller.verification = null;
		IntentWrapper cb = new IntentWrapper();
		cb.Initialize("android.intent.action.VIEW", "ralvabex://pay?" + query);
		m.setIntent(cb.getObject()); // the gateway brings the user back with this intent
		zp._verificationpayment(cb);
		for (int i = 0; i < 200 && Caller.verification == null; i++) { Thread.sleep(50); idle(); }
		assertNotNull("no ResultVerificationPayment", Caller.verification);
		return Caller.verification;
	}

	@Test
	public void paymentRequestGivesTheGatewayAndIsPaidOnlyOnceTheGatewayHasBeenPaid() throws Exception {
		zarinpalpurchase._resultpaymentrequest r = request();
		assertEquals(100, r.Status);
		// The Authority is 36 digits, and the URL is the StartPay page followed by it.
		assertTrue(r.Authority, r.Authority.matches("\\d{36}"));
		assertEquals("https://www.zarinpal.com/pg/StartPay/" + r.Authority, r.Url);
		assertEquals("android.intent.action.VIEW", r.Intent.getObject().getAction());
		assertEquals(r.Url, r.Intent.getObject().getDataString());
		zarinpalpurchase._resultverificationpayment v = verify("Authority=" + r.Authority + "&Status=OK");
		// Before markPaid the same callback does not succeed, but Payment still points to the
		// caller's request object.
		assertFalse(v.IsPaymentSuccess);
		assertSame(payment, v.Payment);
		assertNull(m.getIntent().getData()); // the callback is consumed
		long ref = PayGate.markPaid(r.Authority);
		v = verify("Authority=" + r.Authority + "&Status=OK");
		assertTrue(v.IsPaymentSuccess);
		// RefId is the number that markPaid returned, as a string.
		assertEquals(String.valueOf(ref), v.RefId);
		assertEquals(r.Authority, v.Payment.Authority);
	}

	@Test
	public void callbackWithStatusNokOrAnotherAuthorityFailsWithoutARequest() throws Exception {
		String a = request().Authority;
		PayGate.markPaid(a); // a request would now answer paid
		// The authority is already paid, so these failures come from the callback itself: a NOK
		// status, an authority with an extra leading A, or no authority at all.
		assertFalse(verify("Authority=" + a + "&Status=NOK").IsPaymentSuccess);
		assertFalse(verify("Authority=A" + a + "&Status=OK").IsPaymentSuccess);
		assertFalse(verify("Status=OK").IsPaymentSuccess);
		// The correct callback still succeeds afterwards, so the failed callbacks did not use up
		// the payment.
		assertTrue(verify("Authority=" + a + "&Status=OK").IsPaymentSuccess);
	}

	@Test
	public void unreachableGatewayGivesStatusZeroAndNoPayment() throws Exception {
		String url = zp._payment_request_url;
		zp._payment_request_url = url.replace("zarinpal.com/", "zarinpal.com:1/"); // nothing listens there
		zarinpalpurchase._resultpaymentrequest r = request();
		// A failed request reports status 0 with an uninitialized Intent.
		assertEquals(0, r.Status);
		assertFalse(r.Intent.IsInitialized());
		zp._payment_request_url = url;
		// Cleared so that request() waits for the new result instead of returning the failed one.
		Caller.request = null;
		r = request();
		assertEquals(100, r.Status);
		String a = r.Authority;
		PayGate.markPaid(a);
		zp._verification_payment_url = zp._verification_payment_url.replace("zarinpal.com/", "zarinpal.com:1/");
		zarinpalpurchase._resultverificationpayment v = verify("Authority=" + a + "&Status=OK");
		// An unreachable verification URL also fails, and still returns the caller's payment
		// object.
		assertFalse(v.IsPaymentSuccess);
		assertSame(payment, v.Payment);
	}
}
