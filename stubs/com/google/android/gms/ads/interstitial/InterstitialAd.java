// Stand-in for the Google Mobile Ads SDK class of this name, which no registry here serves: only
// what this app calls. There is no ad server, so every load fails with no fill unless a test
// hands in the ad that the next load serves.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad; what show() does is up to the ad that a test serves. */
public abstract class InterstitialAd {
    private static InterstitialAd served;

    private String adUnitId;

    /** Test hook: the next load delivers this ad instead of failing. */
    public static void serveNextLoad(InterstitialAd ad) {
        served = ad;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        InterstitialAd ad = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                ad.adUnitId = adUnitId;
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public abstract void show(Activity activity);
}
