// Stand-in for the crop library's ARUCrop (ir.torrovik.arucrop; written from act5's calls): crops a picture file without a crop screen.
package ir.torrovik.arucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ARUCrop {
	/** Result code of a failed crop; the exception is the intent's "error" extra. */
	public static final int RESULT_ERROR = 96;
	private Uri source, destination;
	private float aspectX, aspectY;
	private int maxWidth, maxHeight;
	private final Bundle options = new Bundle();

	/** A new crop of source into destination (paths, file:// or content:// uris); earlier settings are dropped. */
	public void Initialize2(String source, String destination) {
		this.source = toUri(source);
		this.destination = toUri(destination);
		aspectX = aspectY = 0;
		maxWidth = maxHeight = 0;
		options.clear();
	}

	public void withAspectRatio(float x, float y) { aspectX = x; aspectY = y; }
	public void withMaxResultSize(int width, int height) { maxWidth = width; maxHeight = height; }
	public void withOptions(Bundle opts) { options.putAll(opts); }

	/** Crops now and raises event_UCropResult(requestCode, resultCode, IntentWrapper) on the main thread. */
	public void start(BA ba, int requestCode, String event) {
		Intent data = new Intent();
		int result;
		try {
			crop(ba);
			data.putExtra(MediaStore.EXTRA_OUTPUT, destination);
			result = Activity.RESULT_OK;
		} catch (Exception e) {
			data.putExtra("error", e);
			result = RESULT_ERROR;
		}
		IntentWrapper w = new IntentWrapper();
		w.setObject(data);
		ba.raiseEventFromUI(this, event + "_ucropresult", requestCode, result, w);
	}

	/** The cropped picture's uri, or null when the crop failed. */
	public Uri getOutput(Intent data) { return data == null ? null : data.getParcelableExtra(MediaStore.EXTRA_OUTPUT); }

	private void crop(BA ba) throws IOException {
		if (source == null || destination == null) throw new IOException("Source or destination not set.");
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try (InputStream in = open(ba, source)) { BitmapFactory.decodeStream(in, null, o); }
		if (o.outWidth <= 0 || o.outHeight <= 0) throw new IOException("Cannot decode " + source);
		int sample = 1;
		while (maxWidth > 0 && maxHeight > 0 && o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
			sample *= 2;
		o = new BitmapFactory.Options();
		o.inSampleSize = sample;
		Bitmap bmp;
		try (InputStream in = open(ba, source)) { bmp = BitmapFactory.decodeStream(in, null, o); }
		if (bmp == null) throw new IOException("Cannot decode " + source);
		int w = bmp.getWidth(), h = bmp.getHeight();
		if (aspectX > 0 && aspectY > 0) {
			float ratio = aspectX / aspectY;
			int cw = Math.min(w, Math.max(1, Math.round(h * ratio))), ch = Math.min(h, Math.max(1, Math.round(cw / ratio)));
			bmp = Bitmap.createBitmap(bmp, (w - cw) / 2, (h - ch) / 2, cw, ch);
			w = cw;
			h = ch;
		}
		float scale = 1;
		if (maxWidth > 0) scale = Math.min(scale, (float) maxWidth / w);
		if (maxHeight > 0) scale = Math.min(scale, (float) maxHeight / h);
		if (scale < 1)
			bmp = Bitmap.createScaledBitmap(bmp, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
		Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(options.getString(ARCropOptions.FORMAT, "JPEG"));
		if ("file".equals(destination.getScheme())) {
			File parent = new File(destination.getPath()).getParentFile();
			if (parent != null) parent.mkdirs();
		}
		try (OutputStream out = "file".equals(destination.getScheme()) ? new FileOutputStream(destination.getPath())
				: ba.context.getContentResolver().openOutputStream(destination)) {
			if (out == null || !bmp.compress(format, 90, out)) throw new IOException("Cannot write " + destination);
		}
	}

	static Uri toUri(String s) {
		if (s == null) return null;
		return s.startsWith("file:") || s.startsWith("content:") ? Uri.parse(s) : Uri.fromFile(new File(s));
	}

	static InputStream open(BA ba, Uri uri) throws IOException {
		if (uri == null) throw new IOException("No uri.");
		InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
				: ba.context.getContentResolver().openInputStream(uri);
		if (in == null) throw new IOException("Cannot open " + uri);
		return in;
	}
}
