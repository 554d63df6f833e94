/*
 * Static flags shared by every screen; SplashController resets both, and AdsService sets IS_CLICK
 * after an ad click.
 */
package com.evvelia.hoctiengtrung.infrasestructure;

public class LinkApp {
	
	public static Boolean IS_CLICK = false;
	public static boolean IS_START = true;
}
