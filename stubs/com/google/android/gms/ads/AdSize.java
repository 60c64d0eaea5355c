// Stand-in for the Google Mobile Ads SDK class of this name, which no registry here serves: only
// what this app calls. There is no ad server, so every load fails with no fill unless a test
// hands in the ad that the next load serves.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
