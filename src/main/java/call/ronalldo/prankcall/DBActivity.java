/*
 * Base activity that the call screens extend to set the window's pixel format, keep the keyboard
 * hidden and show ads. initStartApp initialises the StartApp SDK and replaces the StartAppAd field
 * with a fresh instance. CountInterstitial keeps a persistent counter through SettingManager and
 * picks between an AdMob interstitial and a StartApp ad on each call. banners places a native
 * AdMob ad in a layout and adds a StartApp banner there if the native ad fails to load.
 */
package call.ronalldo.prankcall;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import call.ronalldo.prankcall.set.SettingManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class DBActivity extends Activity implements AddUtil {

    public static final String TAG = DBActivity.class.getSimpleName();
	  
	/**
	 * Created at construction and replaced by initStartApp; both StartApp fallbacks show it and
	 * then load it again so a fresh ad is ready for the next call.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

	
	/**
	 * Builds a new interstitial on each call and shows it as soon as it loads; if loading fails,
	 * the StartApp ad is shown in its place.
	 */
	public void showInterstitial() {
        final InterstitialAd admob = new InterstitialAd(getApplicationContext());
        admob.setAdUnitId(ADMOB_INTERSTITIAL_ID);

        AdRequest adRequestPlayer = new AdRequest.Builder()
                .addTestDevice("")
                .build();

        admob.loadAd(adRequestPlayer);
        admob.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
               admob.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {            	
                // Fall back to StartApp
                startAppAd.showAd();
                startAppAd.loadAd();                
            }
        });
    }
	
	
	
	 public void initStartApp(){
		 // Init StartApp

			SDKAdPreferences mPreferences = new SDKAdPreferences();
			StartAppSDK.init(this, STARTAPP_ID, mPreferences,true);
			startAppAd = new StartAppAd(this);
				}
	 
	 
	 /**
	  * Increments the stored count and chooses by its remainder with INTERS_COUNT: with 2, counts
	  * 2, 4, 6 request an AdMob interstitial, while counts 1, 3, 5 show the StartApp ad directly.
	  */
	 public void CountInterstitial() {
			int count = SettingManager.getNavOpen(this);
			count++;
			SettingManager.setNavOpen(this, count);

			if (count % INTERS_COUNT == 0) {
				// The interstitial request is posted through runOnUiThread.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
			        	
						showInterstitial();  
			           
					}
				});
			} else {            

	              startAppAd.showAd();
			      startAppAd.loadAd();

			}
		}
	 
	 
	 
	 
		/**
		 * Needs the current content view to contain adslyout2. The native view is added first; a
		 * centred StartApp banner is added to the same layout only when the native ad reports a
		 * load failure.
		 */
		public void banners() {
			
			final RelativeLayout adLayout = findViewById(R.id.adslyout2);
			NativeExpressAdView adViewnative = new NativeExpressAdView(this);
			adViewnative.setAdUnitId(ADMOB_NATVE_LARGE_ID);
			adViewnative.setAdSize(new AdSize(360, 300));		
				adLayout.addView(adViewnative);
					adViewnative.setAdListener(new AdListener() {
					
						@Override
						public void onAdFailedToLoad(int errorCode){
							
				
			// Loading StartApp Banner
							Banner startAppBanner = new Banner(DBActivity.this.getApplicationContext());
				            RelativeLayout.LayoutParams bannerParameters =
				                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 
				                            RelativeLayout.LayoutParams.WRAP_CONTENT);
				            bannerParameters.addRule(RelativeLayout.CENTER_IN_PARENT);
				          adLayout.addView(startAppBanner, bannerParameters);
		
						}
					
				});
					adViewnative.loadAd(new AdRequest.Builder().build());

		
			
		}

	 
	 
	 
	 
	 
}
