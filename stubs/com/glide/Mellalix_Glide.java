// Stand-in for the Mellalix_Glide B4A library (written from its callers in this project): image loading through Glide.
package com.glide;

import anywheresoftware.b4a.BA;

public class Mellalix_Glide {
	public GlideLoad Load2(BA ba, String url) {
		return new GlideLoad(ba, url);
	}

	public GlideOptions getRequestOptions() {
		return new GlideOptions();
	}
}
