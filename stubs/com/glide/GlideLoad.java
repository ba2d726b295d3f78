// Stand-in for the load request of the Mellalix_Glide and Hitex_Glide B4A libraries (written from their callers in this project).
package com.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** One image load handed on to Glide, with the application's context (so no screen's lifecycle ends it). */
public class GlideLoad {
	private final Context context;
	private final Object model;
	private RequestOptions options = new RequestOptions();

	GlideLoad(BA ba, Object model) {
		this.context = ba.context.getApplicationContext();
		this.model = model;
	}

	public GlideLoad Apply(GlideOptions o) {
		options = options.apply(o.options);
		return this;
	}

	/** Shows the image in the view. */
	public void Into(ImageViewWrapper view) {
		Glide.with(context).load(model).apply(options).into(view.getObject());
	}

	/** Raises {@code <event>_OnResourceReady(tag, android BitmapDrawable)} on ba once the image is loaded. */
	public void Into2(final BA ba, String event, final Object tag) {
		final String name = event.toLowerCase(BA.cul) + "_onresourceready";
		Glide.with(context).asBitmap().load(model).apply(options).into(new CustomTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
				ba.raiseEvent(GlideLoad.this, name, tag, new BitmapDrawable(context.getResources(), bitmap));
			}

			@Override
			public void onLoadCleared(Drawable placeholder) {
			}
		});
	}
}
