// Stand-in for the Google Mobile Ads SDK class of this name, which no registry here serves: only
// what this app calls. There is no ad server, so every load fails with no fill unless a test
// hands in the ad that the next load serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private static NativeAd served;

    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    /** Test hook: the next load of any AdLoader delivers this ad instead of failing. */
    public static void serveNextLoad(NativeAd ad) {
        served = ad;
    }

    public void loadAd(AdRequest request) {
        NativeAd ad = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                nativeAdListener.onNativeAdLoaded(ad);
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
