// Stand-in for the Aghajari Retrofit B4A library's Retrofit (written from its callers in this project): HTTP through OkHttp.
package ir.aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends requests and raises the replies on the main thread, through the BA given to Initialize:
 * {@code <event>_onNext(Amir_ResponseBody)} or {@code <event>_onError(error, code)} (code -1 without a reply);
 * a download raises {@code <event>_onProgress(tag, percent, bytes, total)}, then
 * {@code <event>_onSucess(tag, dir, fileName, size)} or {@code <event>_onError}. The tag is the URL as given.
 */
public class Retrofit {
	private BA ba;
	private Builder builder;

	public void Initialize(BA ba, Builder builder) {
		this.ba = ba;
		this.builder = builder;
		if (builder.ba == null)
			builder.ba = ba;
	}

	/** Initializes with default settings and the given base URL. */
	public void Initialize2(BA ba, String baseUrl) {
		Initialize(ba, new Builder().Initialize(ba).baseUrl(baseUrl));
	}

	public void Get(String event, String url, Map<?, ?> params) {
		HttpUrl u = url(event, url);
		if (u == null)
			return;
		if (params != null) {
			HttpUrl.Builder b = u.newBuilder();
			for (Map.Entry<?, ?> e : params.entrySet())
				b.addQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
			u = b.build();
		}
		send(event, new Request.Builder().url(u).build());
	}

	/** Posts json with the builder's content type. */
	public void Json(String event, String url, String json) {
		HttpUrl u = url(event, url);
		if (u != null)
			send(event, new Request.Builder().url(u).post(RequestBody.create(json, MediaType.get(builder.contentType))).build());
	}

	/** Saves the file at url in the internal cache folder; the returned handle goes to Unsubscribe. */
	public Object Download(String event, final String url) {
		final HttpUrl u = url(event, url);
		if (u == null)
			return null;
		final BA ba = this.ba;
		final String ev = event.toLowerCase(BA.cul);
		final File dir = ba.context.getCacheDir();
		List<String> segs = u.pathSegments();
		String n = new File(segs.get(segs.size() - 1)).getName();
		final String name = n.isEmpty() || n.equals(".") || n.equals("..") ? "download" : n;
		final Call call = builder.client().newCall(new Request.Builder().url(u).build());
		call.enqueue(new Callback() {
			public void onFailure(Call c, IOException e) {
				post(ba, c, ev + "_onerror", String.valueOf(e), -1);
			}

			public void onResponse(Call c, Response r) {
				File f = new File(dir, name);
				try (Response res = r) {
					if (!res.isSuccessful()) {
						post(ba, c, ev + "_onerror", "HTTP " + res.code() + " " + res.message(), res.code());
						return;
					}
					long total = res.body().contentLength(), done = 0;
					int last = -1;
					try (InputStream in = res.body().byteStream(); OutputStream out = new FileOutputStream(f)) {
						byte[] buf = new byte[8192];
						for (int k; (k = in.read(buf)) > 0;) {
							out.write(buf, 0, k);
							done += k;
							int pct = total > 0 ? (int) (done * 100 / total) : 0;
							if (pct != last)
								post(ba, c, ev + "_onprogress", url, last = pct, done, total);
						}
					}
					post(ba, c, ev + "_onsucess", url, dir.getAbsolutePath(), name, done);
				} catch (IOException e) {
					f.delete();
					post(ba, c, ev + "_onerror", String.valueOf(e), -1);
				}
			}
		});
		return call;
	}

	/** Cancels a download started by Download; no event of it is raised afterwards. */
	public void Unsubscribe(Object handle) {
		if (handle instanceof Call)
			((Call) handle).cancel();
	}

	private HttpUrl url(String event, String url) {
		try {
			return builder.resolve(url);
		} catch (IllegalArgumentException e) {
			post(ba, null, event.toLowerCase(BA.cul) + "_onerror", e.getMessage(), -1);
			return null;
		}
	}

	private void send(String event, Request request) {
		final BA ba = this.ba;
		final String ev = event.toLowerCase(BA.cul);
		builder.client().newCall(request).enqueue(new Callback() {
			public void onFailure(Call c, IOException e) {
				post(ba, c, ev + "_onerror", String.valueOf(e), -1);
			}

			public void onResponse(Call c, Response r) {
				try (Response res = r) {
					String body = res.body().string();
					if (res.isSuccessful())
						post(ba, c, ev + "_onnext", new Amir_ResponseBody(body));
					else
						post(ba, c, ev + "_onerror", "HTTP " + res.code() + " " + res.message(), res.code());
				} catch (IOException e) {
					onFailure(c, e);
				}
			}
		});
	}

	/** Raises the event on the main thread, unless its call was cancelled meanwhile. */
	private void post(final BA ba, final Call call, final String event, final Object... args) {
		BA.handler.post(() -> {
			if (call == null || !call.isCanceled())
				ba.raiseEvent(this, event, args);
		});
	}
}
