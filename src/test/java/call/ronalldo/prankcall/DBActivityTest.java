package call.ronalldo.prankcall;

import static org.junit.Assert.assertEquals;

import call.ronalldo.prankcall.set.SettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 8: the ad cadence alternates StartApp and AdMob across activities. */
@RunWith(RobolectricTestRunner.class)
public class DBActivityTest {

	@Test
	public void countPersistsAndAlternatesAds() {
		MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
		first.CountInterstitial();
		assertEquals(1, Device.logged("StartAppAd", "showAd"));
		assertEquals(0, Device.logged("InterstitialAd", "loadAd"));

		MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
		second.CountInterstitial();
		assertEquals(2, SettingManager.getNavOpen(second));
		assertEquals(1, Device.logged("InterstitialAd", "loadAd"));
		assertEquals(1, Device.logged("StartAppAd", "showAd"));

		ShadowLooper.idleMainLooper();
		assertEquals(2, Device.logged("StartAppAd", "showAd"));
	}
}
