/*
 * Holds a static flag and a constant store page address.
 */
package com.evvelia.hoctiengtrung.infrasestructure;

public class InfoCurrent {

	public static boolean isApota = false;

	public static final String MORE_APPS = "https://play.google.com/store/apps/details?id=com.evvelia.hoctiengtrung";

}
