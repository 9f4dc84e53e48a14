// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a plain ad with no network.
// The callbacks an ad reports; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
