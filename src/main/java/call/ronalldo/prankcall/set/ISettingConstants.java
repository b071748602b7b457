package call.ronalldo.prankcall.set;

/**
 * Preference keys used by SettingManager.
 */
public interface ISettingConstants {
	/**
	 * key for interstitial count
	 */
	String KEY_INTERS_COUNT = "ads_nav";
}
