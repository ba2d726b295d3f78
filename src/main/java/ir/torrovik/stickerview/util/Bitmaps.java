/*
 * Decodes drawable resources and keeps them in one static map, with originals keyed by the
 * resource id and square scaled copies keyed by "id:size". loadBitmap fills the original entry,
 * and both resizing methods scale from it, so repeated requests reuse the stored bitmap. Nothing
 * here removes entries.
 */
package ir.torrovik.stickerview.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

public class Bitmaps {
	private static Map<String, Bitmap> cache = new HashMap<>();

	public static Bitmap loadBitmap(Context context, int resId) {
		Bitmap img;
		if (cache.containsKey(String.valueOf(resId))) {
			return cache.get(String.valueOf(resId));
		}
		img = BitmapFactory.decodeResource(context.getResources(), resId);
		cache.put(String.valueOf(resId), img);
		return img;
	}

	public static Bitmap resize(Context context, int resId, int size) {
		Bitmap resize;
		// Example: resId 42 at size 64 gives "42:64", which cannot match the plain "42" key of the
		// original. resize2 builds the same key, so both methods share one scaled copy.
		String key = String.valueOf(resId) + ":"
				+ String.valueOf(size);
		if (cache.containsKey(key)) {
			return cache.get(key);
		}
		resize = Bitmap.createScaledBitmap(loadBitmap(context, resId), size,
				size, false);
		cache.put(key, resize);
		return resize;
	}

	public static FastBitmapDrawable resize2(Context context, int resId,
			int size) {
		FastBitmapDrawable resize;
		String key = String.valueOf(resId) + ":"
				+ String.valueOf(size);
		if (cache.containsKey(key)) {
			resize = new FastBitmapDrawable(cache.get(key));
			resize.setTag(resId);
			return resize;
		}
		Bitmap b = Bitmap.createScaledBitmap(loadBitmap(context, resId), size,
				size, false);
		cache.put(key, b);
		resize = new FastBitmapDrawable(b);
		resize.setTag(resId);
		return resize;
	}
}
