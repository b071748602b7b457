/*
 * Checks, through MainActivity, the ad behaviour it inherits from DBActivity. The ad SDK classes
 * only log, so Device.logged counts their calls. The counter is kept in SettingManager, so it
 * carries over between activity instances.
 */
package call.ronalldo.prankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import call.ronalldo.prankcall.set.SettingManager;

import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The ad cadence across activities, and the ad area. */
@RunWith(RobolectricTestRunner.class)
public class DBActivityTest {

	@Test
	public void countPersistsAndAlternatesAds() {
		MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
		// On the first count, the test expects a StartApp ad to be shown at once and no
		// interstitial to be loaded.
		first.CountInterstitial();
		assertEquals(1, Device.logged("StartAppAd", "showAd"));
		assertEquals(0, Device.logged("InterstitialAd", "loadAd"));

		// A fresh activity instance continues the stored count at 2. At that count, the test
		// expects an interstitial load and no new StartApp show yet.
		MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
		second.CountInterstitial();
		assertEquals(2, SettingManager.getNavOpen(second));
		assertEquals(1, Device.logged("InterstitialAd", "loadAd"));
		assertEquals(1, Device.logged("StartAppAd", "showAd"));

		// Running the main looper delivers the interstitial's posted load failure, after which a
		// second StartApp show is expected.
		ShadowLooper.idleMainLooper();
		assertEquals(2, Device.logged("StartAppAd", "showAd"));
	}

	@Test
	public void adAreaFallsBackToCentredBanner() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idling lets the native ad's posted load failure run, which is when the banner is
		// expected to be added beside it.
		ShadowLooper.idleMainLooper();

		RelativeLayout ads = main.findViewById(R.id.adslyout2);
		assertTrue(ads.getChildAt(0) instanceof NativeExpressAdView);
		View banner = ads.getChildAt(1);
		assertTrue(banner instanceof Banner);
		// The banner is expected as the second child and centred in the ad area.
		assertEquals(RelativeLayout.TRUE,
				((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(RelativeLayout.CENTER_IN_PARENT));
	}
}
