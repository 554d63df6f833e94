/*
 * Adds banner ads to a layout and clears them once an ad takes the user out of the app. show
 * builds a banner, loads it with a static AdRequest shared by every instance, built on demand if
 * createRequest was not called, and adds it to the layout. The listener then sets LinkApp.IS_CLICK
 * and clears the layout using the context saved by show.
 */
package com.evvelia.hoctiengtrung.services;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.evvelia.hoctiengtrung.R;
import com.evvelia.hoctiengtrung.infrasestructure.LinkApp;

public class AdsService {
	private Context mContext;

	private LinearLayout layout;

	private static AdRequest adRequest;

	AdListener listener = new AdListener() {
		public void onAdLoaded() {
		}

		public void onAdFailedToLoad(int errorCode) {
		}

		public void onAdOpened() {
		}

		public void onAdClosed() {
		}

		public void onAdLeftApplication() {
			LinkApp.IS_CLICK = true;
			dismiss(mContext, R.id.ads_mod);
		}
	};
	
	public void createRequest() {

		adRequest = new AdRequest.Builder().build();
	}

	public AdView show(Context ctx, int linearLayoutId, String adsId) {
		mContext = ctx;
		AdView adView = new AdView(ctx);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(adsId);

		// The context must be an Activity, because it is cast for findViewById.
		layout = ((Activity) mContext).findViewById(linearLayoutId);

		if (adRequest == null)
			adRequest = new AdRequest.Builder().build();

		if (adRequest == null) {
			adView = null;
		} else {
			adView.setAdListener(listener);
			adView.loadAd(adRequest);
			layout.addView(adView);
		}
		
		return adView;
	}

	public void dismiss(Context ctx, int linearLayoutId) {
		// Removes every child of the layout, not only the banner; a missing layout is ignored.
		layout = ((Activity) ctx).findViewById(linearLayoutId);
		
		if (layout != null) {
			layout.removeAllViews();
		}
	}
}
