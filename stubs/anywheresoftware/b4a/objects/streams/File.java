// Stand-in for the B4A runtime's File (written from its callers in this project). Dirs are folder paths, except
// getDirAssets() (read from the APK assets) and "ContentDir" (the file name is a content uri, read through the
// ContentResolver). A dir of "" means the file name is a full path.
package anywheresoftware.b4a.objects.streams;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public class File {
	private static final String ASSETS = "AssetsDir";
	private static final String CONTENT = "ContentDir";

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException { getObject().close(); }
	}

	private static Context ctx() { return BA.applicationContext; }

	public static String getDirAssets() { return ASSETS; }
	public static String getDirInternal() { return ctx().getFilesDir().getAbsolutePath(); }
	public static String getDirInternalCache() { return ctx().getCacheDir().getAbsolutePath(); }
	public static String getDirRootExternal() { return Environment.getExternalStorageDirectory().getAbsolutePath(); }

	public static String Combine(String dir, String fileName) { return new java.io.File(dir, fileName).toString(); }

	private static java.io.File file(String dir, String fileName) {
		return dir == null || dir.length() == 0 ? new java.io.File(fileName) : new java.io.File(dir, fileName);
	}

	private static InputStream open(String dir, String fileName) throws IOException {
		if (ASSETS.equals(dir))
			return ctx().getAssets().open(fileName);
		if (CONTENT.equals(dir)) {
			InputStream in = ctx().getContentResolver().openInputStream(Uri.parse(fileName));
			if (in == null)
				throw new FileNotFoundException(fileName);
			return in;
		}
		return new java.io.FileInputStream(file(dir, fileName));
	}

	public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
		InputStreamWrapper w = new InputStreamWrapper();
		w.setObject(open(dir, fileName));
		return w;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(file(dir, fileName), append));
		return w;
	}

	public static boolean Exists(String dir, String fileName) {
		if (ASSETS.equals(dir) || CONTENT.equals(dir)) {
			try {
				open(dir, fileName).close();
				return true;
			} catch (Exception e) {
				return false;
			}
		}
		return file(dir, fileName).exists();
	}

	public static boolean IsDirectory(String dir, String fileName) { return file(dir, fileName).isDirectory(); }

	/** Creates the folder fileName (which may be a nested path) under parent. */
	public static void MakeDir(String parent, String dir) { file(parent, dir).mkdirs(); }

	public static boolean Delete(String dir, String fileName) { return file(dir, fileName).delete(); }

	/** The names in a folder, or an uninitialized list when the folder cannot be read. */
	public static List ListFiles(String dir) {
		List l = new List();
		String[] names = new java.io.File(dir).list();
		if (names != null)
			l.Initialize2(new ArrayList<Object>(Arrays.asList(names)));
		return l;
	}

	public static void Copy(String dirSrc, String fileSrc, String dirDst, String fileDst) throws IOException {
		try (InputStream in = open(dirSrc, fileSrc); OutputStream out = new FileOutputStream(file(dirDst, fileDst))) {
			in.transferTo(out);
		}
	}

	/** Copies on a background thread, then raises complete(success) on ba with the returned object as sender. */
	public static Object CopyAsync(final BA ba, final String dirSrc, final String fileSrc, final String dirDst, final String fileDst) {
		final Object sender = new Object();
		Thread t = new Thread(new Runnable() {
			public void run() {
				boolean ok;
				try {
					Copy(dirSrc, fileSrc, dirDst, fileDst);
					ok = true;
				} catch (Exception e) {
					BA.Log("CopyAsync: " + e);
					ok = false;
				}
				ba.raiseEventFromDifferentThread(sender, null, 0, "complete", false, new Object[] { ok });
			}
		}, "CopyAsync");
		t.setDaemon(true);
		t.start();
		return sender;
	}

	private static byte[] readAll(String dir, String fileName) throws IOException {
		try (InputStream in = open(dir, fileName)) {
			return in.readAllBytes();
		}
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		return new String(readAll(dir, fileName), StandardCharsets.UTF_8);
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		OutputStream out = new FileOutputStream(file(dir, fileName));
		try {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		} finally {
			out.close();
		}
	}

	/** Writes one key=value line per entry (keys and values as text; \, =, CR and LF escaped). */
	public static void WriteMap(String dir, String fileName, Map map) throws IOException {
		// B4A's File.WriteMap saves through java.util.Properties, which puts a date comment line
		// first. This writes only the key=value lines, with just the four escapes that escape
		// applies.
		StringBuilder sb = new StringBuilder();
		for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) map.getObject()).entrySet())
			sb.append(escape(BA.ObjectToString(e.getKey()))).append('=').append(escape(BA.ObjectToString(e.getValue()))).append('\n');
		WriteString(dir, fileName, sb.toString());
	}

	/** Reads a file written by WriteMap; keys and values come back as strings, in file order. */
	public static Map ReadMap(String dir, String fileName) throws IOException {
		// The map keeps the order of the file, while B4A's File.ReadMap does not promise any
		// order.
		Map m = new Map();
		m.Initialize();
		BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, fileName), StandardCharsets.UTF_8));
		try {
			for (String line; (line = r.readLine()) != null;) {
				if (line.length() == 0)
					continue;
				int eq = -1;
				for (int i = 0; i < line.length(); i++) {
					char c = line.charAt(i);
					if (c == '\\') i++;
					else if (c == '=') { eq = i; break; }
				}
				if (eq < 0)
					m.Put(unescape(line), "");
				else
					m.Put(unescape(line.substring(0, eq)), unescape(line.substring(eq + 1)));
			}
		} finally {
			r.close();
		}
		return m;
	}

	private static String escape(String s) {
		return s.replace("\\", "\\\\").replace("=", "\\=").replace("\r", "\\r").replace("\n", "\\n");
	}

	private static String unescape(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length()) {
				c = s.charAt(++i);
				sb.append(c == 'n' ? '\n' : c == 'r' ? '\r' : c);
			} else
				sb.append(c);
		}
		return sb.toString();
	}
}
