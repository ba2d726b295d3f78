/*
 * Loads WebP images into B4A bitmaps and drawables and writes bitmaps out as WebP. Each load path
 * reads the whole input into a byte array with WebPDecoder.streamToBytes and decodes it natively
 * into a BitmapWrapper. Saving goes through Android's Bitmap.compress with the WEBP format, and
 * BitmapToWebp only joins a directory and name before that.
 */
package ir.b4a.hitexroid.mellalix_webp;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.everything.webp.WebPDecoder;

@BA.ShortName("Mellalix_WebpDecoder")
public class Mellalix_WebpDecoder {
    
	public BitmapDrawable WebpToDrawable(BA ba,String Path,String FileName,int gravity) throws IOException{
		BitmapDrawable btd = new BitmapDrawable();
		// Building the drawable with the app's Resources ties it to the screen density, and any
		// read or decode IOException from WebpToBitmap propagates from here.
		btd.setObject(new android.graphics.drawable.BitmapDrawable
				(ba.context.getResources(),WebpToBitmap(Path, FileName).getObject()));
		btd.setGravity(gravity);
		return btd;
	}
	
	public static CanvasWrapper.BitmapWrapper WebpToBitmap(String Path, String FileName) throws IOException {
		try (InputStream inputStream = File.OpenInput(Path, FileName).getObject()) {
	    byte[] bytes = WebPDecoder.streamToBytes(inputStream);
	    return WebPDecoder.NativeBytesToBitmap(bytes);
		}
	  }
	
	public static CanvasWrapper.BitmapWrapper BytesToBitmap(byte[] bytes){
		return WebPDecoder.NativeBytesToBitmap(bytes);
	}
	
	public static CanvasWrapper.BitmapWrapper WebpToBitmap2(String Path) throws IOException {
		// The name keeps its leading slash: "/sdcard/pics/a.webp" gives "/a.webp", which leaves
		// "/sdcard/pics" as the directory. A path with no slash makes lastIndexOf return -1, and
		// substring(-1) then throws.
		String fileName = Path.substring(Path.lastIndexOf("/") );
		try (InputStream inputStream = File.OpenInput(Path.replace(fileName,""), fileName).getObject()) {
	    byte[] bytes = WebPDecoder.streamToBytes(inputStream);
	    return BytesToBitmap(bytes);
		}
	}
	
	public static CanvasWrapper.BitmapWrapper InputStreamToBitmap(File.InputStreamWrapper inputStream) throws IOException {
	    byte[] bytes = WebPDecoder.streamToBytes(inputStream.getObject());
	    return BytesToBitmap(bytes);
	}
	
	public boolean BitmapToWebp2(CanvasWrapper.BitmapWrapper bitmap,String webpFile,int quality) throws IOException{
		String path;
		// The suffix test is case-sensitive, and a name without it is extended: "shot" becomes
		// "shot.webp".
		if (!webpFile.endsWith(".webp"))path = webpFile+".webp";
		else path = webpFile;
		FileOutputStream out = new FileOutputStream(path);
		// quality is the 0 to 100 compression setting of Bitmap.compress, and its success flag is
		// returned as is.
		boolean success = bitmap.getObject().compress(Bitmap.CompressFormat.WEBP, quality, out);
		out.close();
	    return success;
	}
	
	public boolean BitmapToWebp(CanvasWrapper.BitmapWrapper bitmap,String dir,String name,int quality) throws IOException{
		String webpFile = File.Combine(dir, name);
		return BitmapToWebp2(bitmap,webpFile,quality);
	}
	
	public boolean IsDeviceSupportsWebp(){
		return WebPDecoder.isWebPSupported();
	}
	
}
