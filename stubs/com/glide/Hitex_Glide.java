// Stand-in for the Hitex_Glide B4A library (written from its callers in this project): image loading through Glide.
package com.glide;

import anywheresoftware.b4a.BA;

public class Hitex_Glide {
	/** kind names the source; the only one used here is "http", where path is the image's URL. */
	public GlideLoad Load(BA ba, String kind, String path) {
		return new GlideLoad(ba, path);
	}

	public GlideOptions getRO() {
		return new GlideOptions();
	}
}
