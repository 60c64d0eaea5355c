// Stand-in for the Google Mobile Ads SDK class of this name, which no registry here serves: only
// what this app calls. There is no ad server, so every load fails with no fill unless a test
// hands in the ad that the next load serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/** A banner: it shows the ad that a test serves, and stays empty on no fill. */
public class AdView extends FrameLayout {
    private static View served;

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Test hook: the next banner load of any AdView shows this view as its ad. */
    public static void serveNextLoad(View ad) {
        served = ad;
    }

    /** The response comes on the main thread, after the caller has returned. */
    public void loadAd(AdRequest request) {
        View ad = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                addView(ad);
            }
        });
    }
}
