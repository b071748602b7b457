package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the AdMob SDK, which is not rebuilt here: an empty view in the ad's place. There is
 * no ad server, so each load fails later on the main looper; each load is logged.
 */
public class NativeExpressAdView extends View {

	private AdListener listener;

	public NativeExpressAdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Always fails with code 2 in this stub, whereas AdMob requests an ad and fills the view.
	 */
	public void loadAd(AdRequest request) {
		Log.i("NativeExpressAdView", "loadAd");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdFailedToLoad(2); // network error: no ad server
			}
		});
	}
}
