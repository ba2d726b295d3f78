// Stand-in for the ZarinPal payment gateway (https://www.zarinpal.com/pg/rest/WebGate/*.json), written from the calls of zarinpalpurchase; a billing stand-in that answers unpaid unless a test marks a payment paid.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.*;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** HTTPS on 127.0.0.1:443 with the key store that stubs/make-cert.sh writes to target/standin/keystore.p12. */
public class PayGate {
    public static final int PORT = 443;
    private static HttpsServer server;
    private static final AtomicLong seq = new AtomicLong(System.currentTimeMillis() * 1000);
    private static final Map<String, String> issued = new ConcurrentHashMap<>();  // Authority -> MerchantID|Amount
    // Paid marks live in (String) system properties "standin.pay.paid.<Authority>" = RefID: Robolectric loads this
    // class once per sandbox, and the copy that serves must see a mark made from another sandbox.
    private static final String STARTED = "standin.pay.started", PAID = "standin.pay.paid.";

    /** Starts the gateway once per JVM (daemon threads). */
    public static synchronized void start() {
        if (server != null || Boolean.getBoolean(STARTED)) return;
        try {
            File ks = keyStore();
            if (!ks.isFile()) makeCert();
            char[] pw = "changeit".toCharArray();
            KeyStore k = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(ks)) { k.load(in, pw); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(k, pw);
            SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");  // the JDK's own TLS, whatever provider a test installs
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.createContext("/pg/rest/WebGate/", PayGate::handle);
            s.setExecutor(Executors.newCachedThreadPool(AppServer.daemons("standin-pay")));
            AppServer.startDaemon(s::start);
            server = s;
            System.setProperty(STARTED, "true");
        } catch (BindException e) {
            System.err.println("standin.PayGate: port " + PORT + " is taken, assuming a stand-in already serves it");
        } catch (Exception e) {
            throw new IllegalStateException("standin.PayGate: " + e, e);
        }
    }

    /** A test's own call: the payment of this Authority counts as paid from now on; returns its RefID. */
    public static long markPaid(String authority) {
        synchronized (System.getProperties()) {
            String ref = System.getProperty(PAID + authority);
            if (ref == null) {
                ref = String.valueOf(Long.getLong("standin.pay.lastref", 10_000_000L) + 1);
                System.setProperty("standin.pay.lastref", ref);
                System.setProperty(PAID + authority, ref);
            }
            return Long.parseLong(ref);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("standin.PayGate on https://127.0.0.1:" + PORT);
        Thread.currentThread().join();
    }

    static File keyStore() {
        String p = System.getProperty("standin.keystore");
        return p != null ? new File(p) : new File(System.getProperty("user.dir"), "target/standin/keystore.p12");
    }

    private static void makeCert() throws IOException, InterruptedException {
        File dir = new File(System.getProperty("user.dir"));
        Process pr = new ProcessBuilder("sh", new File(dir, "stubs/make-cert.sh").getPath(), dir.getPath()).inheritIO().start();
        if (pr.waitFor() != 0) throw new IOException("make-cert.sh failed");
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            String path = ex.getRequestURI().getPath();
            if (!ex.getRequestMethod().equals("POST")) { AppServer.send(ex, 405, "text/plain", "POST only"); return; }
            String out;
            if (path.equals("/pg/rest/WebGate/PaymentRequest.json")) out = request(body);
            else if (path.equals("/pg/rest/WebGate/PaymentVerification.json")) out = verify(body);
            else { AppServer.send(ex, 404, "text/plain", "not found"); return; }
            AppServer.send(ex, 200, "application/json; charset=utf-8", out);
        } catch (RuntimeException | IOException e) {
            AppServer.send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static String request(String body) {
        String merchant = str(body, "MerchantID"), amount = num(body, "Amount");
        // Only MerchantID and a positive Amount are checked in this stub, while ZarinPal also
        // requires CallbackURL and Description in a payment request and rejects one that lacks
        // them.
        if (!wellFormed(body) || merchant == null || merchant.isEmpty() || amount == null || Long.parseLong(amount) <= 0) return "{\"Status\":-1}";
        String authority = String.format("%036d", seq.incrementAndGet());
        issued.put(authority, merchant + "|" + Long.parseLong(amount));
        return "{\"Status\":100,\"Authority\":" + AppServer.quote(authority) + "}";
    }

    private static String verify(String body) {
        String authority = str(body, "Authority"), merchant = str(body, "MerchantID"), amount = num(body, "Amount");
        if (!wellFormed(body) || authority == null || merchant == null || amount == null) return "{\"Status\":-1}";
        // A mismatch in MerchantID or Amount, or an Authority this process never issued, always
        // gives -11 here, whereas ZarinPal checks the merchant separately and has its own status
        // codes for a wrong merchant.
        if (!(merchant + "|" + Long.parseLong(amount)).equals(issued.get(authority))) return "{\"Status\":-11}";
        String ref = System.getProperty(PAID + authority);
        // A paid Authority answers 100 with the same RefID on every verification in this stub,
        // whereas ZarinPal answers 101 when a payment that was already verified is verified again.
        return ref == null ? "{\"Status\":-21}" : "{\"Status\":100,\"RefID\":" + ref + "}";
    }

    private static boolean wellFormed(String b) { return b.startsWith("{") && b.endsWith("}"); }

    private static String str(String body, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    private static String num(String body, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"?(-?\\d{1,18})(?:\\.0+)?\"?\\s*[,}]").matcher(body);
        return m.find() ? m.group(1) : null;
    }
}
