package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

/** Stand-in for the StartApp SDK, which is not rebuilt here: an empty view in the banner's place. */
public class Banner extends View {

	/**
	 * This stub is an empty view, whereas StartApp's Banner loads an ad.
	 */
	public Banner(Context context) {
		super(context);
	}
}
