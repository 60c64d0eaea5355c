// Stand-in for the Audience Network SDK class of this name, which no registry here serves: only
// what this app calls. There is no ad server, so every load fails with no fill unless a test
// hands in the ad that the next load serves.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The ad-choices slot of a native ad; it shows nothing here. */
public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
