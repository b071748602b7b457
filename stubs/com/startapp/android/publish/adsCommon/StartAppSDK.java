package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the StartApp SDK, which is not rebuilt here: there is nothing to set up. */
public class StartAppSDK {

	/**
	 * This stub ignores every argument, while StartApp's SDK initialises with them.
	 */
	public static void init(Context context, String appId, SDKAdPreferences preferences,
			boolean returnAds) {
	}
}
