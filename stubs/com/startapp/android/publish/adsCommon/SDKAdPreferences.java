package com.startapp.android.publish.adsCommon;

/** Stand-in for the StartApp SDK, which is not rebuilt here: no preferences are kept. */
public class SDKAdPreferences {
}
