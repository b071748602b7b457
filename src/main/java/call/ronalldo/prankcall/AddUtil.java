/*
 * Holds the ad unit IDs and the interstitial interval used by the activities that implement this
 * interface.
 */
package call.ronalldo.prankcall;

public interface AddUtil {


	String  STARTAPP_ID         ="YOUR_STARTAPP_APP_ID";
	String  ADMOB_INTERSTITIAL_ID="YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	String  ADMOB_NATVE_LARGE_ID="YOUR_ADMOB_NATIVE_UNIT_ID";
	int     INTERS_COUNT= 2;
}
