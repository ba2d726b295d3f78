// Stand-in for the me.everything WebP decoder (no registry serves the build these files call; written from its
// callers in ir.b4a.hitexroid.mellalix_webp): decodes with the platform's BitmapFactory, which reads WebP from API 14.
package me.everything.webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;
import java.io.InputStream;

public class WebPDecoder {
	/** Reads the stream to its end and closes it. */
	public static byte[] streamToBytes(InputStream in) throws IOException {
		try (in) {
			return in.readAllBytes();
		}
	}

	/** The decoded picture; an IllegalArgumentException when the bytes are not a picture. */
	public static CanvasWrapper.BitmapWrapper NativeBytesToBitmap(byte[] bytes) {
		Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		if (b == null)
			throw new IllegalArgumentException("Not a decodable WebP picture (" + bytes.length + " bytes)");
		CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
		w.setObject(b);
		return w;
	}

	public static boolean isWebPSupported() {
		return true;
	}
}
