package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

/** Stand-in for the StartApp SDK, which is not rebuilt here: each show and load is logged. */
public class StartAppAd {

	public StartAppAd(Context context) {
	}

	/**
	 * This stub only logs; StartApp displays an ad.
	 */
	public void showAd() {
		Log.i("StartAppAd", "showAd");
	}

	public void loadAd() {
		Log.i("StartAppAd", "loadAd");
	}
}
