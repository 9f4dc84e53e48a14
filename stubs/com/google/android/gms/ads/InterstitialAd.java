// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a plain ad with no network.
// A blank interstitial: loaded once loadAd is called; show() shows nothing and reports it closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loaded at once, with no onAdLoaded call; the real ad loads asynchronously and then calls it.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
