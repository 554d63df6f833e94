/*
 * Writes and reads a private SharedPreferences file named by ConfigXml.XML_NAME. update stores the
 * two ConfigXml flag values plus a caller-supplied time, and getConfig copies the stored entries
 * into a new PaymentManagerModelXml.
 */
package com.evvelia.hoctiengtrung.xml;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingXml {

	public static void update(Context ctx, String time) {
		SharedPreferences pre = ctx.getSharedPreferences(ConfigXml.XML_NAME,
				Context.MODE_PRIVATE);

		if (pre != null) {
			SharedPreferences.Editor edit = pre.edit();
			edit.putBoolean(ConfigXml.IS_PAY, ConfigXml.IS_USE_PAY_OFFLINE);
			edit.putBoolean(ConfigXml.IS_TIME, ConfigXml.IS_USE_DISTANCE_TIME);
			edit.putString(ConfigXml.UPDATE_TIME, time);
			// commit writes synchronously, so a getConfig call that follows sees these values.
			edit.commit();
		}
	}
	
	public static PaymentManagerModelXml getConfig(Context ctx) {
		PaymentManagerModelXml result = new  PaymentManagerModelXml();
		SharedPreferences pre = ctx.getSharedPreferences(ConfigXml.XML_NAME,
				Context.MODE_PRIVATE);
		// Before update has ever run, the missing keys give false, false and "empty".
		result.setIsPay(pre.getBoolean(ConfigXml.IS_PAY, false));
		result.setIsTime(pre.getBoolean(ConfigXml.IS_TIME, false));
		result.setUpdateTime(pre.getString(ConfigXml.UPDATE_TIME, "empty"));
		return result;		 
	}
}
