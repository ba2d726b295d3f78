// Stand-in for the Aghajari Retrofit B4A library's Builder (written from its callers in this project).
package ir.aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** The settings of a Retrofit: base URL, content type of posted bodies, timeouts, cache and cookies. */
public class Builder {
	/** Calls run on daemon threads, so a pending call never keeps the process alive. */
	static final Dispatcher DISPATCHER = new Dispatcher(Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "retrofit");
		t.setDaemon(true);
		return t;
	}));

	BA ba;
	String baseUrl = "";
	String contentType = "application/json";
	private int readMs, writeMs;
	private boolean cache, cookies;
	private OkHttpClient client;

	public Builder Initialize(BA ba) {
		this.ba = ba;
		return this;
	}

	public Builder baseUrl(String url) {
		baseUrl = url;
		return this;
	}

	public Builder ContentType(String type) {
		contentType = type;
		return this;
	}

	public Builder writeTimeout(int ms) {
		writeMs = ms;
		client = null;
		return this;
	}

	public Builder readTimeout(int ms) {
		readMs = ms;
		client = null;
		return this;
	}

	public void addCache(boolean on) {
		cache = on;
		client = null;
	}

	public void addCookie(boolean on) {
		cookies = on;
		client = null;
	}

	public void Build(BA ba) {
		this.ba = ba;
		client = null;
		client();
	}

	/** The URL a request goes to: url itself when absolute, else url resolved against the base URL. */
	HttpUrl resolve(String url) {
		HttpUrl base = HttpUrl.parse(baseUrl);
		HttpUrl u = base == null ? HttpUrl.parse(url) : base.resolve(url);
		if (u == null)
			throw new IllegalArgumentException("Bad URL: " + url);
		return u;
	}

	synchronized OkHttpClient client() {
		if (client == null) {
			OkHttpClient.Builder b = new OkHttpClient.Builder().dispatcher(DISPATCHER);
			if (readMs > 0)
				b.readTimeout(readMs, TimeUnit.MILLISECONDS);
			if (writeMs > 0)
				b.writeTimeout(writeMs, TimeUnit.MILLISECONDS);
			if (cache)
				b.cache(new Cache(new File(ba.context.getCacheDir(), "retrofit"), 10L << 20));
			if (cookies)
				b.cookieJar(new CookieJar() {
					private final Map<String, List<Cookie>> jar = new HashMap<>();
					public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) { jar.put(url.host(), new ArrayList<>(list)); }
					public synchronized List<Cookie> loadForRequest(HttpUrl url) {
						List<Cookie> list = jar.get(url.host());
						return list == null ? Collections.emptyList() : list;
					}
				});
			client = b.build();
		}
		return client;
	}
}
