package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the AdMob SDK, which is not rebuilt here. There is no ad server, so each load
 * fails later on the main looper; each load and show is logged.
 */
public class InterstitialAd {

	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Always fails with code 2 in this stub; AdMob actually requests an ad.
	 */
	public void loadAd(AdRequest request) {
		Log.i("InterstitialAd", "loadAd");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdFailedToLoad(2); // network error: no ad server
			}
		});
	}

	public void show() {
		Log.i("InterstitialAd", "show");
	}
}
