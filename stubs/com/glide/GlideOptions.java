// Stand-in for the request options of the Mellalix_Glide and Hitex_Glide B4A libraries (written from their callers in this project).
package com.glide;

import com.bumptech.glide.request.RequestOptions;

/** Glide request options built by chained calls; each call returns this. */
public class GlideOptions {
	RequestOptions options = new RequestOptions();

	public GlideOptions FitCenter() {
		options = options.fitCenter();
		return this;
	}

	public GlideOptions CenterCrop() {
		options = options.centerCrop();
		return this;
	}

	public GlideOptions Override(int width, int height) {
		options = options.override(width, height);
		return this;
	}
}
