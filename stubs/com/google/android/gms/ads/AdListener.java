// Stand-in for the Google Mobile Ads library, which can't be had here: called members only.
package com.google.android.gms.ads;

/** Told what happens to an AdView's ad; every event does nothing unless overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
