/*
 * Puts a banner into a given layout and loads an interstitial, showing it once it arrives. Both
 * methods read their unit ids through PreferenceManager.getPreLoginPreferences, so the values
 * SettingsActivity stores decide which units load. Neither method keeps any state: each call
 * builds a new AdView or a new load request.
 */
package com.calbevel.Mclaren_720s_Wallpapers;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob banner and interstitial for the wallpaper screens; unit ids come from the stored settings.
 */
public class AdsManager {

    public static void BannerAdManager(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id"));
        // The view joins the container before its request starts, and every call adds one more
        // AdView, so calling twice on one container stacks two banners.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Loads an interstitial and shows it once it has loaded; a failure is only logged. */
    public static void ShowInterstitialAd(Activity activity) {
        String unitId = PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_id");
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Showing from inside the load callback means the ad appears on the activity
                // passed in, only after the asynchronous load succeeds.
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("AdsManager", "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }
}
