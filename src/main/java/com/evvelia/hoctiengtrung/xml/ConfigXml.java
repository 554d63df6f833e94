/*
 * Holds the preference file name, its key names, and the flag values that SettingXml writes.
 */
package com.evvelia.hoctiengtrung.xml;

public class ConfigXml {
	public static boolean IS_USE_PAY_OFFLINE = true;
	public static boolean IS_USE_DISTANCE_TIME = false;
	public static String XML_NAME = "control";
	public static String IS_PAY = "ispay";
	public static String IS_TIME = "istime";
	public static String UPDATE_TIME = "updatetime";
}
