/*
 * Opens an Instagram profile from B4A, first in the Instagram app and otherwise in a browser.
 */
package com.priverex.rashid;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

@BA.Version(1.0f)
@BA.ShortName("InstagramIntent")
public class InstagramIntent {

    public void OpenInstagram(BA ba, String username) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/" + username));
        // Limiting the intent to the app's package makes startActivity throw
        // ActivityNotFoundException when that app is missing, which triggers the fallback.
        intent.setPackage("com.instagram.android");

        try {
            ba.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Instagram app not installed: open the profile in a browser instead
            ba.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/" + username)));
        }
    }

}
