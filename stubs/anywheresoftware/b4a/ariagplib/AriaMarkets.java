// Stand-in for the AriaMarkets part of the ARIAlib B4A library (written from its callers in this project):
// opens a page of the Cafe Bazaar or Myket app store by intent. Records no purchase.
package anywheresoftware.b4a.ariagplib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
	private static void view(String uri) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			BA.applicationContext.startActivity(i);
		} catch (ActivityNotFoundException e) {
			BA.Log("No app store for " + uri);
		}
	}

	/** The app page of a package in Cafe Bazaar. */
	public void Cafebazaar_SafheBarname(String packageName) { view("bazaar://details?id=" + packageName); }

	/** The developer page in Cafe Bazaar. */
	public void Cafebazaar_SafheToseDahande(String developerId) { view("bazaar://collection?slug=by_author&aid=" + developerId); }

	/** The app page of a package in Myket. */
	public void Myket_SafheBarname(String packageName) { view("myket://details?id=" + packageName); }
}
