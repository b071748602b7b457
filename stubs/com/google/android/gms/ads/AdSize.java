package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK, which is not rebuilt here: an ad's size in dp. */
public class AdSize {

	/**
	 * Width and height are dropped in this stub, unlike AdMob's AdSize, which keeps both.
	 */
	public AdSize(int width, int height) {
	}
}
