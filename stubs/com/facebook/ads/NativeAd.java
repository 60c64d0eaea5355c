// Stand-in for the Audience Network SDK class of this name, which no registry here serves: only
// what this app calls. There is no ad server, so every load fails with no fill unless a test
// hands in the ad that the next load serves.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private static String[] served;

    private String[] texts;

    public NativeAd(Context context, String placementId) {
    }

    /** Test hook: the next load of any NativeAd fills it with these texts instead of failing. */
    public static void serveNextLoad(String advertiserName, String body, String socialContext,
                                     String callToAction, String sponsoredTranslation) {
        served = new String[]{advertiserName, body, socialContext, callToAction, sponsoredTranslation};
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        String[] ad = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                texts = ad;
                config.listener.onAdLoaded(this);
            } else {
                config.listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
            }
        });
    }

    public String getAdvertiserName() {
        return texts[0];
    }

    public String getAdBodyText() {
        return texts[1];
    }

    public String getAdSocialContext() {
        return texts[2];
    }

    public boolean hasCallToAction() {
        return texts[3] != null;
    }

    public String getAdCallToAction() {
        return texts[3];
    }

    public String getSponsoredTranslation() {
        return texts[4];
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    /** There is no SDK here holding this ad, so there is nothing to release. */
    public void destroy() {
    }

    public static class NativeLoadAdConfig {
        private final NativeAdListener listener;

        private NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
