/*
 * Keeps one lazily created AdManager that builds an interstitial ad from a fixed unit id, starts
 * loading it, and stores it in a static field for getAd to hand out. reloadAd simply repeats
 * createAd and replaces the stored ad, so getAd returns null until createAd has run once.
 * Alongside the ad it keeps a view counter, which detailViewed raises and getShowCounter reads,
 * and a public modFactor that defaults to 2.
 */
package com.dratevel.afromoji;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    private String publisher_id = "ca-app-pub-0000000000000000/0000000000";
    private Context context;

    private static AdManager singleton;


    /**
     * Static, so one ad is shared by every AdManager and is replaced on each createAd call.
     */
    static InterstitialAd interstitialAd;
    private AdRequest adRequest;
    private int showCounter = 0;
    public int modFactor = 2;

    /**
     * Use this method to get instance of this class
     */
    public static AdManager getInstance(Context context) {

        // The first caller's context is kept; later calls return the same instance and ignore
        // their context argument.
        if (singleton == null) {
            singleton = new AdManager(context);
        }

        return singleton;
    }

    /**
     * Class Constructor
     */
    public AdManager(Context context) {

        this.context = context;
    }


    /**
     * Ad request initialization
     */
    public void createAd() {

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(publisher_id);
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd, and both callbacks are empty, so load results are
        // not acted on here.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

        });

    }

    //Get interstitialAd  object
    public InterstitialAd getAd() {
        return interstitialAd;
    }

    //Get show counter
    public int getShowCounter() {
        return showCounter;
    }

    //Method for logic of detail view click count
    public void detailViewed() {
        // Nothing in this class resets the counter, so it only grows.
        showCounter++;
    }

    //This method will Reload ad
    public void reloadAd() {
        createAd();
    }

    //Use this method to find error reason
    private String getErrorReason(int errorCode) {
        // Any code other than the four listed leaves the initial value unchanged.
        String errorReason = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal Error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid Request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No Fill";
                break;
        }
        return errorReason;
    }
}
