// Stand-in for the B4A class library b4a.example.sd_ziplibrary (written from its callers in this project): unzips an archive.
package b4a.example;

import anywheresoftware.b4a.BA;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class sd_ziplibrary {
	private BA ba;
	private String event;

	/** ba is the target module's own BA (the callers pass their process BA and their class as target). */
	public String _initialize(BA ba, Object target, String event) {
		this.ba = ba;
		this.event = event;
		return "";
	}

	/** Extracts every entry of zipPath under destFolder (keeping folders), then raises {@code <event>_finish(success)}. */
	public String _v5(String zipPath, String destFolder) {
		boolean ok = true;
		try (InputStream in = new FileInputStream(zipPath); ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
			File root = new File(destFolder).getCanonicalFile();
			for (ZipEntry e; (e = zip.getNextEntry()) != null;) {
				File f = new File(root, e.getName()).getCanonicalFile();
				if (!f.toPath().startsWith(root.toPath()))
					throw new IOException("Entry outside the folder: " + e.getName());
				if (e.isDirectory()) {
					f.mkdirs();
					continue;
				}
				f.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(f)) {
					zip.transferTo(out);
				}
			}
		} catch (IOException e) {
			ok = false;
		}
		ba.raiseEventFromUI(this, event + "_finish", ok);
		return "";
	}
}
