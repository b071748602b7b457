/*
 * Stores one integer counter in the private "settings" SharedPreferences file under
 * KEY_INTERS_COUNT. It reads 0 until first set, and apply() updates the in-memory value at once
 * while writing to disk later.
 */
package call.ronalldo.prankcall.set;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's settings in SharedPreferences, so they survive restarts.
 */
public class SettingManager implements ISettingConstants {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	public static int getNavOpen(Context context) {
		return prefs(context).getInt(KEY_INTERS_COUNT, 0);
	}

	public static void setNavOpen(Context context, int count) {
		prefs(context).edit().putInt(KEY_INTERS_COUNT, count).apply();
	}
}
