/*
 * Tests the ads on the wallpaper screens under Robolectric. Each test writes unit ids and priority
 * flags into the default shared preferences and queues what the next ad load returns through
 * serveNextLoad hooks. It then launches a screen and inspects the banner container or the native
 * slot. The AdMob native path runs with admob_native_priority "1". The Audience Network path runs
 * with admob_native_priority "0" and fb_native_priority "1". A slot that gets no ad is expected to
 * stay GONE.
 */
package com.calbevel.Mclaren_720s_Wallpapers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The application context gives the same default preferences file that the launched screens
     * read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Stores values as SettingsActivity does. */
    private void store(String... keysAndValues) {
        android.content.SharedPreferences.Editor editor =
                android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Arguments come in key/value pairs: store("a", "1", "b", "2") writes two entries, and an
        // odd count throws on keysAndValues[i + 1].
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // commit writes synchronously, so the values are in place before the next launch reads
        // them.
        editor.commit();
    }

    private static Activity launch(Class<? extends Activity> screen) {
        // setup runs create, start and resume and makes the window visible, so the screen's ad
        // code has already run when this returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static LinearLayout nativeSlot(Activity activity) {
        return activity.findViewById(R.id.native_container1);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void bannerWithTheStoredUnitIdIsLoadedIntoItsContainer() {
        store("admob_banner_id", "banner-unit-1");
        // A plain view is queued as the banner content, so the test can check that the AdView
        // placed in the container holds exactly it.
        View servedBanner = new View(context);
        AdView.serveNextLoad(servedBanner);
        LinearLayout container = launch(MainActivity2.class).findViewById(R.id.banner_container);
        AdView adView = (AdView) container.getChildAt(0);
        assertEquals("banner-unit-1", adView.getAdUnitId());
        assertEquals(servedBanner, adView.getChildAt(0));
    }

    @Test
    public void interstitialIsShownOnlyWhenServed() {
        store("admob_interstitial_id", "interstitial-unit-2");
        List<Activity> shownOn = new ArrayList<>();
        // The served interstitial records each activity it is shown on instead of displaying
        // anything.
        InterstitialAd served = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shownOn.add(activity);
            }
        };
        InterstitialAd.serveNextLoad(served);
        Activity activity = launch(MainActivity.class);
        assertEquals("interstitial-unit-2", served.getAdUnitId());
        assertEquals(List.of(activity), shownOn);

        // No interstitial is queued for this launch, so the load goes unfilled: the count must
        // stay at one and the screen must stay open.
        Activity unfilled = launch(MainActivity2.class);
        assertEquals(1, shownOn.size());
        assertFalse(unfilled.isFinishing());
    }

    /**
     * Filled by the admobAd instances in the order they are destroyed, so the test can check that
     * each screen releases its own ad.
     */
    private final List<NativeAd> destroyed = new ArrayList<>();

    private NativeAd admobAd(String headline, String body, String callToAction) {
        return new NativeAd() {
            public String getHeadline() { return headline; }
            public String getBody() { return body; }
            public String getCallToAction() { return callToAction; }
            // A null icon, like the null body of the first ad, tests how the view hides missing
            // parts: the body is expected INVISIBLE and the icon GONE.
            public Image getIcon() { return null; }
            public void destroy() { destroyed.add(this); }
        };
    }

    @Test
    public void admobNativeAdFillsTheSlotWhenItHasPriority() {
        store("admob_native_priority", "1", "admob_native_id", "native-unit-3");
        NativeAd first = admobAd("Headline", null, "Install");
        AdLoader.serveNextLoad(first);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        LinearLayout slot = nativeSlot(screen.get());
        assertEquals(View.VISIBLE, slot.getVisibility());
        NativeAdView ad = (NativeAdView) slot.getChildAt(0);
        assertEquals("Headline", text(ad, R.id.primary));
        assertEquals("Install", text(ad, R.id.cta));
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.body).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.icon).getVisibility());

        // The second ad has a body, so on MainActivity2 the body view must be visible and show its
        // text.
        NativeAd second = admobAd("Headline 2", "Body", "Open");
        AdLoader.serveNextLoad(second);
        ActivityController<MainActivity2> screen2 = Robolectric.buildActivity(MainActivity2.class).setup();
        View body = nativeSlot(screen2.get()).getChildAt(0).findViewById(R.id.body);
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals("Body", ((TextView) body).getText().toString());

        screen.destroy();
        screen2.destroy();
        // Destroying the two screens in order must destroy each one's ad exactly once, the first
        // screen's ad first.
        assertEquals(List.of(first, second), destroyed);
    }

    @Test
    public void audienceNetworkAdFillsTheSlotOnlyWithoutAdmobPriority() {
        // Both priorities are on and both kinds of ad are queued. AdMob must win, leaving one
        // child in the slot, a NativeAdView.
        store("admob_native_priority", "1", "fb_native_priority", "1", "fb_native_id", "placement-4");
        AdLoader.serveNextLoad(admobAd("AdMob", "Body", "Open"));
        com.facebook.ads.NativeAd.serveNextLoad("Unused", "Unused", "Unused", "Unused", "Unused");
        LinearLayout onlyAdmob = nativeSlot(launch(MainActivity.class));
        assertEquals(1, onlyAdmob.getChildCount());
        assertTrue(onlyAdmob.getChildAt(0) instanceof NativeAdView);

        // Only the AdMob priority is overwritten here, so fb_native_priority "1" and the placement
        // id from the earlier call still apply.
        store("admob_native_priority", "0");
        for (Class<? extends Activity> screen : List.of(MainActivity.class, MainActivity2.class)) {
            // Queued again for each screen because every load takes the queued texts and clears
            // them.
            com.facebook.ads.NativeAd.serveNextLoad("Advertiser", "Ad body", "Social", "Shop now", "Sponsored");
            LinearLayout slot = nativeSlot(launch(screen));
            assertEquals(View.VISIBLE, slot.getVisibility());
            // The ad's own views sit as the first child inside the NativeAdLayout that the slot
            // holds.
            View ad = ((NativeAdLayout) slot.getChildAt(0)).getChildAt(0);
            assertEquals("Advertiser", text(ad, R.id.native_ad_title));
            assertEquals("Ad body", text(ad, R.id.native_ad_body));
            assertEquals("Social", text(ad, R.id.native_ad_social_context));
            assertEquals("Shop now", text(ad, R.id.native_ad_call_to_action));
            assertEquals("Sponsored", text(ad, R.id.native_ad_sponsored_label));
        }
    }

    @Test
    public void unfilledNativeSlotStaysAsLaidOut() {
        store("admob_native_priority", "1");
        // With AdMob priority and nothing queued, the load is unfilled and the slot keeps its GONE
        // state from the layout.
        assertEquals(View.GONE, nativeSlot(launch(MainActivity.class)).getVisibility());
        store("admob_native_priority", "0", "fb_native_priority", "1");
        LinearLayout slot = nativeSlot(launch(MainActivity2.class));
        // On the Audience Network path, the unqueued load reports a no-fill error, so the slot
        // must stay GONE with no children added.
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
    }
}
