// Stand-in for the crop library's ARImagePicker (ir.torrovik.arucrop; written from act5's calls): the picked picture's path from a picker result.
package ir.torrovik.arucrop;

import android.content.Intent;
import android.net.Uri;

public class ARImagePicker {
	/** The file path of a file uri, else the uri itself (ARUCrop.Initialize2 takes both). */
	public String parsePath(Object data) {
		Uri uri = data instanceof Intent ? ((Intent) data).getData() : null;
		if (uri == null) throw new IllegalArgumentException("No picture in the result.");
		return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
	}
}
