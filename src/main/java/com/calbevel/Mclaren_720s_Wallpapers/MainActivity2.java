/*
 * Shows a two-column grid of wallpaper images built from a fixed list of remote image URLs, inside
 * a screen with a toolbar, a navigation drawer and an options menu. onCreate wires the whole
 * screen in one pass: ad helpers, one native ad chosen by stored priority flags, a one-time
 * connectivity check, the item list, and then getdata, which attaches a CustomAdapter2 over that
 * list. Drawer and menu items either start sibling screens, rebuild the adapter, open store pages,
 * share a store link, or ask before finishing. The native ad objects live in fields so onDestroy
 * can release whichever one was created.
 */
package com.calbevel.Mclaren_720s_Wallpapers;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener{

    public AdView mAdView;
    private RecyclerView recyclerView;
/**
 * Grid data source, filled once in onCreate; every getdata call hands this same list object to a
 * new adapter, so nothing here reloads or changes its contents later.
 */
private List<Custom_Items> list;
    /**
     * Replaced by a new instance on each getdata call, so any reference to an older adapter stops
     * matching what the grid shows.
     */
    public CustomAdapter2 adapter;
    ProgressDialog dialog;
    /**
     * Snapshot of the active network taken once in onCreate, where null means no active network.
     * The refresh menu action reads this stored value instead of checking again, so it reflects
     * connectivity when this instance was created.
     */
    NetworkInfo info;

    private Toolbar toolbar;
    private TextView textView;
    // Native ads shown by this screen, destroyed with it.
    private NativeAd admobNativeAd;
    /**
     * Assigned as soon as the request object is built, before loading finishes, while
     * admobNativeAd is assigned only after an ad arrives; either can still be null when onDestroy
     * runs.
     */
    private com.facebook.ads.NativeAd fbNativeAd;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since all view lookups in this class resolve
        // against this layout.
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);

        // Requested before the rest of the layout is wired; whether and when anything appears is
        // decided inside AdsManager.
        AdsManager.ShowInterstitialAd(this);

        // Clearing the fullscreen flag keeps the system status bar visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dialog = new ProgressDialog(this);

        // Banner Ad
        LinearLayout bannerContainer = findViewById(R.id.banner_container);

        // The helper receives banner_container and places the banner inside it.
        AdsManager.BannerAdManager(this,bannerContainer);

        // Load native ads, AdMob first when it has priority
        String admobPriority = PreferenceManager.getPreLoginPreferences(this, "admob_native_priority");
        // Only one native network is tried per launch. If the AdMob flag is "1", AdMob loads and
        // the Facebook flag is ignored; for example AdMob "0" and Facebook "1" calls
        // loadNativeAd1, and with neither set to "1" no native ad is requested. Both loaders use
        // native_container1.
        String fbPriority = PreferenceManager.getPreLoginPreferences(this, "fb_native_priority");

        if (admobPriority.equals("1")) {
            loadAdMobNativeAd1();
        } else if (fbPriority.equals("1")) {
            loadNativeAd1();
        }

        // No Internet Connection...
        ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        // A null result is the only case treated as offline; the toast is just a warning and setup
        // continues, so the grid is still built and images are left to fail on their own.
        info = manager.getActiveNetworkInfo();

        if (info == null) {

            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        recyclerView = findViewById(R.id.recyclerview);
        // Tells RecyclerView that item changes do not change its own size, so it can skip
        // measuring itself again when the adapter changes.
        recyclerView.setHasFixedSize(true);

        // Two columns per row; with the 98 items below that gives 49 full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        list = new ArrayList<>();




        // The list gets 98 entries, added in this order, each built from one fixed image URL; the
        // whole list is passed to the adapter as it stands.
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6781212.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5234566.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6781235.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6781262.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6781293.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6781311.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6781335.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6781338.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6781367.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5031847.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5224665.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5224673.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402203.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402269.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402281.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7106811.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5224672.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402295.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402296.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402311.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402315.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402330.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402365.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402382.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402422.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402436.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402488.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402491.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402495.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402501.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402507.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4900828.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402521.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402523.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402528.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402530.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402533.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402540.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402548.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402594.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402602.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402627.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402630.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7402645.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4737948.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5234538.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6781442.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6781449.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6781460.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6781472.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9f/5d/76/9f5d764c7def0f7b2459d90498cf194b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e7/39/e6/e739e6da91288fcf5809eaa209829f0f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c9/a6/52/c9a652abd5496ef202fa0ced8f6f9ee2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3f/45/72/3f4572b3f857aee26b53d7d0c21c0f2c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/31/de/95/31de95f88a03243a37b5b78ae4f88dd7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c0/44/cd/c044cd9fb4fb3cd08e9020d699b175c5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fb/cb/f5/fbcbf559867baa5111ce8c96402d9b53.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6e/99/0c/6e990c7e7310c7c5e059936882c90402.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2d/78/27/2d782763a47d87875aa19551fc01bbf7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/12/47/de/1247dec41ff0860cd91d29d2cc7953c3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/28/32/96/28329655aba1b1e8de23a4768f8079cc.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2c/ef/2b/2cef2b124554c78d8ddbf8ba03b8dc91.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6a/0a/78/6a0a78fde0791500e928d6dbe7330d84.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3b/fa/05/3bfa056986f1870a822051d10371db9b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/35/58/2c/35582cab3b491a047308be5b37b9bd32.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c0/53/5a/c0535a5133c90e3009ccdc3f61521e79.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e5/55/38/e5553808bdb3229a66bbbb4275b3dbb0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/56/f4/9a/56f49a4a5d84e6199911555a7b7dd2c2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6d/0a/16/6d0a16ed5e36e9227c974d97b1f7180f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/7a/37/92/7a37921c9788fd23f95b7743bd00cdbe.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1e/eb/cf/1eebcf9c512c65b8d2c72c02a6ea38d4.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/98/47/03/9847034c3a0723dea688794d08a728d9.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/54/17/e2/5417e2931c87b10a8dfaa388bdb312a8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f6/8f/a8/f68fa8667861dc7de5434a3e5daf7195.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/44/e5/c9/44e5c90708b3baeec08a0d3c6479ca5c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ce/83/d5/ce83d5b020cb3f9039d3c11a02433492.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a4/d5/08/a4d5080bce7686e1b8ea1198a5cc2683.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ad/5a/d0/ad5ad090535a1d3fe85e1b77e9844d31.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4e/eb/88/4eeb88d2266599a27c5a8db404ba8759.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/dc/7e/29/dc7e29b4a88679940670a9206b9325af.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/90/e7/bb/90e7bbb9917d1258097c0ffb4953af6d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5a/be/c9/5abec9541c16da20e92ac55d618918b0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/11/e6/64/11e664e6fc0d86635eeb440387835817.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d1/ca/e3/d1cae39617172d3f73e2b6eb565d7064.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a3/b2/54/a3b25404d195e3a3f39968d1002b90df.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e4/0e/80/e40e806fb63943423d5d60f0252fe918.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/11/20/21/112021b0cddf0512e6c9ced748c36e78.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f0/22/1b/f0221b026e2e34284053c545668f6fa5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6c/9c/f5/6c9cf5f4469258a6da1b7e881f78fb9d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9f/69/30/9f693048fb5d60d3460939ede2ddb6b1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/19/08/9e/19089e41421f4ef66b9b01ee2d3b1828.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/29/ca/00/29ca001eaa0108826f249ba25e7b0b9a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/15/c0/ad/15c0ad7961a56d17b16a1479008beb06.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/98/61/b8/9861b81ee746a518f61592f0c41aca83.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ff/16/e1/ff16e19315949b6894c33ceb8461b50d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/96/92/ac/9692acd57a45648700ff3a3bf424da9f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9c/7e/4f/9c7e4f94e086db4211afbc46d1d112c0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/01/51/dd/0151ddc21e866aa9ffc5d22ac579d736.jpg"));


        // Has to run after the list is filled and after recyclerView has been found and given its
        // layout manager, because it attaches the adapter to that view.
        getdata();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Passing the toolbar lets the toggle draw its navigation icon there and open or close the
        // drawer on tap. syncState must come after addDrawerListener so the icon matches the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item clicks are routed to onNavigationItemSelected in this activity.
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Builds a fresh CustomAdapter2 over the current list and attaches it, replacing any previous
     * adapter; it serves both for the first fill and as the refresh used by menu and drawer items.
     */
    private void getdata(){

        adapter = new CustomAdapter2( list,this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated main menu appear in the toolbar.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item checks are separate ifs, but the ids differ, so at most one branch runs; every
        // path still ends in the superclass call.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            Intent intent = new Intent(MainActivity2.this, SettingsActivity.class);
            startActivity(intent);
        }
        if (id == R.id.action_exit) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage("Are you sure you want to Exit?");
            // Only the positive button finishes this activity; other activities already in the
            // back stack stay where they are.
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Cancelling just closes the dialog and leaves the screen as it was.
                    dialogInterface.cancel();

                }
            });

            // Create the Alert dialog
            AlertDialog alertDialog = builder.create();
            // Show the Alert Dialog box
            alertDialog.show();
        }
        if (id == R.id.action_search) {
            // Restart this activity to refresh the list
            finish();
            Intent intent = getIntent();
            startActivity(intent);
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        Intent intent;

        int id = item.getItemId();

        if (id == R.id.wallpaper) {
            // Starting this same class opens another copy of this screen above the current one
            // under the default launch mode.
            intent = new Intent(MainActivity2.this, MainActivity2.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper2) {
            intent = new Intent(MainActivity2.this, MainActivity.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper3) {
            intent = new Intent(MainActivity2.this, MainActivity3.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper4) {
            intent = new Intent(MainActivity2.this, MainActivity4.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper5) {
            intent = new Intent(MainActivity2.this, List_Main.class);
            startActivity(intent);
        } else if (id == R.id.favorites) {
            // Favorites only reattaches a new adapter over the same list; no separate favorites
            // data is read here.
            getdata();
        } else if (id == R.id.Settings) {
            intent = new Intent(MainActivity2.this, SettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.rate_us) {
            rateme();
        } else if (id == R.id.more_app) {
            MoreApp();

        } else if (id == R.id.shere) {
            // Shares a plain-text store link built from the runtime package name, with the app
            // name as subject; the chooser lets the user pick the target app each time.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String shareSubject = getString(R.string.app_name);
            String shareBody = "https://play.google.com/store/apps/details?id="  + getPackageName();

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            startActivity(Intent.createChooser(sendIntent, "shere Using"));
        } else if (id == R.id.exit) {
            // Same confirm-then-finish dialog as the exit item in the options menu.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();

                }
            });

            // Create the Alert dialog
            AlertDialog alertDialog = builder.create();
            // Show the Alert Dialog box
            alertDialog.show();
        }



        // Runs for every item, including those that have just started another screen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Tries the store app's market scheme for the developer page first; if no installed app can
     * handle it, the ActivityNotFoundException is caught and the same page opens through a web
     * URL. The developer id comes from string resources.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }

    /**
     * Same market-then-web order as MoreApp, keyed by the app_package_name string resource rather
     * than getPackageName, so the listing opened depends on that resource value.
     */
    public void rateme() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }
    }

    /**
     * Reads the ad unit id from stored preferences and builds an AdLoader. On success the callback
     * inflates the AdMob layout, keeps the ad for onDestroy, fills the view and swaps it into
     * native_container1, making the container visible. On failure only a log line is written, so
     * the container keeps whatever visibility the layout gave it.
     */
    private void loadAdMobNativeAd1() {
        String admobNativeId = PreferenceManager.getPreLoginPreferences(this, "admob_native_id");
        LinearLayout nativeadContainer = findViewById(R.id.native_container1);

        AdLoader adLoader = new AdLoader.Builder(this, admobNativeId)
                .forNativeAd(nativeAd -> {
                    // Show the ad.
                    @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.nativ_layout_admob, null);

                    admobNativeAd = nativeAd;
                    populateUnifiedNativeAdView(nativeAd, adView);
                    Log.e("AdsImplementation", "loadAdMobNativeAd: ");
                    // Clearing first keeps at most one ad view in the container if the callback
                    // runs again.
                    nativeadContainer.removeAllViews();
                    nativeadContainer.addView(adView);
                    nativeadContainer.setVisibility(View.VISIBLE);
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdClicked() {
                    }
                })

                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each subview with the NativeAdView first, then reads them back through its
     * getters, so nativ_layout_admob must contain every id with the types cast below: TextView
     * headline and body, Button call to action, ImageView icon. A missing body or call to action
     * becomes INVISIBLE and keeps its space, while a missing icon becomes GONE and frees it. The
     * headline is set without a null check.
     */
    private void populateUnifiedNativeAdView(NativeAd nativead, NativeAdView adView) {

        // No content is put into the media view here; the SDK fills it itself once setNativeAd is
        // called.
        adView.setMediaView(adView.findViewById(R.id.media_view));
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));

        ((TextView) adView.getHeadlineView()).setText(nativead.getHeadline());

        if (nativead.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativead.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }

        if (nativead.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativead.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        if (nativead.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativead.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativead);
    }

    @SuppressLint("MissingInflatedId")
    private void loadNativeAd1() {
        String fbNativeId = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "fb_native_id");

        LinearLayout nativeadContainer = findViewById(R.id.native_container1);
        NativeAdLayout nativeAdLayout = new NativeAdLayout(MainActivity2.this);
        com.facebook.ads.NativeAd nativeBannerAd = new com.facebook.ads.NativeAd(MainActivity2.this, fbNativeId);
        fbNativeAd = nativeBannerAd;

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("CheckAds", "Loaded");
                // The layout is added to the container and shown before inflateAd builds its
                // contents inside it.
                nativeadContainer.addView(nativeAdLayout);
                nativeadContainer.setVisibility(View.VISIBLE);
                inflateAd(nativeBannerAd, nativeAdLayout);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: Native");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };
        // The listener goes in through the load config; loadAd then starts the request, and the
        // callbacks above run later when it completes or fails.
        com.facebook.ads.NativeAd.NativeLoadAdConfig config = nativeBannerAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build();

        nativeBannerAd.loadAd(config);
    }

    @SuppressLint("MissingInflatedId")
    private void inflateAd(com.facebook.ads.NativeAd nativeBannerAd, NativeAdLayout nativeAdLayout) {
        nativeBannerAd.unregisterView();

        try {
            // Add the Ad view into the ad container.
            LayoutInflater inflater = LayoutInflater.from(MainActivity2.this);
            // Inflate the Ad view.
            @SuppressLint("MissingInflatedId") LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            // Add the AdOptionsView
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(MainActivity2.this, nativeBannerAd, nativeAdLayout);
            // Clearing before adding at index 0 leaves exactly one options view, placed first in
            // its container.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
            nativeAdBody.setText(nativeBannerAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
            // With no call to action the button is hidden but keeps its space; its text is set
            // either way.
            nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
            sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

            // register all views.
            List<View> clickableViews = new ArrayList<>();
            // Only the title and call-to-action go into the clickable list; the other views of
            // adView stay visible but are not passed as click targets.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeBannerAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);

            Log.i("CheckAds", "Final Shows");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
