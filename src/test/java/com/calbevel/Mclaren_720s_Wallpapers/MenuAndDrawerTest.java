/*
 * Drives the options menu and the navigation drawer of the wallpaper screens under Robolectric and
 * checks what each choice leads to. The choices covered are the settings screen, the exit dialog,
 * a relaunch, the other wallpaper screens, store pages and the share chooser. Helpers pick drawer
 * items through the NavigationView menu and then drain the main looper. They draw the window frame
 * by frame so drawer slides can finish, and they read the next started intent as a class name or,
 * for implicit intents, as its data string.
 */
package com.calbevel.Mclaren_720s_Wallpapers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuAndDrawerTest {

    private static Activity launch(Class<? extends Activity> screen) {
        // setup carries the screen through create and resume and makes it visible, so its menu and
        // drawer listeners are installed.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Picks a drawer item the way a tap does, through the NavigationView's menu. */
    private static void pickDrawerItem(Activity activity, int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Flags 0 just invokes the item's handler, as a tap on the drawer entry would.
        nav.getMenu().performIdentifierAction(id, 0);
        // Draining the main looper lets anything the item handler posted run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DrawerLayout openDrawer(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // False skips the animation, so the drawer reports open at once.
        drawer.openDrawer(GravityCompat.START, false);
        return drawer;
    }

    /** The window never draws here, so the drawer's slide runs only when it is drawn by hand. */
    private static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The decor has to be laid out: Bitmap.createBitmap throws if the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // 60 steps of 16 ms advance the clock by about 960 ms, with one draw per step, which lets
        // a drawer slide run to its end.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(new Canvas(bitmap));
        }
    }

    private static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents are named by class and view intents by their URI. If nothing was
        // started, getNextStartedActivity returns null and this throws NullPointerException.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void settingsOpenFromMenuAndDrawerAndStoreWhatTheScreensRead() {
        Activity activity = launch(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), nextStarted(activity));
        pickDrawerItem(activity, R.id.Settings);
        assertEquals(SettingsActivity.class.getName(), nextStarted(activity));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((EditTextPreference) settings.findPreference("admob_native_id")).setText("native-unit-7");
        assertEquals("native-unit-7", PreferenceManager.getPreLoginPreferences(activity, "admob_native_id"));
        assertEquals("", PreferenceManager.getPreLoginPreferences(activity, "fb_native_id"));
    }

    @Test
    public void exitAsksFirstFromMenuAndDrawer() {
        for (Class<? extends Activity> screen : new Class[]{MainActivity.class, MainActivity2.class}) {
            Activity activity = launch(screen);
            shadowOf(activity).clickMenuItem(R.id.action_exit);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
            // The negative button must only dismiss the dialog and leave the screen running.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());

            pickDrawerItem(activity, R.id.exit);
            // The same dialog, reached from the drawer, must finish the screen when the positive
            // button is pressed.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void refreshRelaunchesTheScreenAndWarnsOffline() {
        Activity activity = launch(MainActivity2.class);
        // The menu item with id action_search acts as refresh: the screen must finish and start
        // again with its own intent.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getIntent(), shadowOf(activity).getNextStartedActivity());

        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, refreshing is expected to warn with a toast instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(launch(MainActivity.class)).clickMenuItem(R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerItemsOpenScreensRebindAndCloseTheDrawer() {
        // Items and screens pair by index, so wallpaper opens MainActivity2 even when picked from
        // MainActivity2 itself.
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5};
        Class<?>[] screens = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class, List_Main.class};
        for (Class<? extends Activity> from : new Class[]{MainActivity.class, MainActivity2.class}) {
            Activity activity = launch(from);
            for (int i = 0; i < items.length; i++) {
                pickDrawerItem(activity, items[i]);
                assertEquals(screens[i].getName(), nextStarted(activity));
            }
            // The drawer is opened first so the test can check that picking favorites closes it.
            DrawerLayout drawer = openDrawer(activity);
            Object before = ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter();
            pickDrawerItem(activity, R.id.favorites);
            // The close runs as a slide, so frames are drawn until it ends before isDrawerOpen is
            // checked.
            settle(activity);
            Object after = ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter();
            // Favorites must install a new adapter holding 98 entries rather than keep the old
            // one.
            assertTrue(after != before && ((CustomAdapter) after).getItemCount() == 98);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void rateUsAndMoreAppsTryTheStoreAppThenTheWeb() {
        Activity activity = launch(MainActivity.class);
        pickDrawerItem(activity, R.id.rate_us);
        assertEquals("market://details?id=com.calbevel.Mclaren_720s_Wallpapers", nextStarted(activity));
        pickDrawerItem(activity, R.id.more_app);
        assertEquals("market://developer?id=WallpaperDeveloper", nextStarted(activity));

        // With checkActivities on, starting an intent that nothing resolves throws. The store-app
        // intents then fail, and the screens are expected to open the web pages instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String rateWeb = "http://play.google.com/store/apps/details?id=com.calbevel.Mclaren_720s_Wallpapers";
        String moreWeb = "https://play.google.com/store/apps/developer?id=WallpaperDeveloper";
        for (String web : new String[]{rateWeb, moreWeb}) {
            // A view handler is registered for each web intent so that the fallback starts resolve
            // and can be recorded.
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        }
        pickDrawerItem(activity, R.id.rate_us);
        assertEquals(rateWeb, nextStarted(activity));
        pickDrawerItem(activity, R.id.more_app);
        assertEquals(moreWeb, nextStarted(activity));
    }

    @Test
    public void shareOffersTheStoreLinkOnBothScreens() {
        for (Class<? extends Activity> screen : new Class[]{MainActivity.class, MainActivity2.class}) {
            Activity activity = launch(screen);
            pickDrawerItem(activity, R.id.shere);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The share intent travels inside the chooser as its EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("https://play.google.com/store/apps/details?id=com.calbevel.Mclaren_720s_Wallpapers",
                    send.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals("Car Wallpapers", send.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        Activity activity = launch(MainActivity.class);
        DrawerLayout drawer = openDrawer(activity);
        // The first back press must only close the open drawer. The second, with the drawer
        // closed, must finish the screen.
        activity.onBackPressed();
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
