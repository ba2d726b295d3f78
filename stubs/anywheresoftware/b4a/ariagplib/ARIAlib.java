// Stand-in for the ARIAlib B4A library (written from its callers in this project): network check and gallery scan.
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

public class ARIAlib {
	/** True when the active network is connected. */
	@SuppressWarnings("deprecation")
	public boolean TestInterntConnection() {
		ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}

	/** Asks the media scanner to add dir/fileName to the gallery. */
	public void AddMediaToGallery(String dir, String fileName) {
		MediaScannerConnection.scanFile(BA.applicationContext,
				new String[] { new java.io.File(dir, fileName).getAbsolutePath() }, null, null);
	}
}
