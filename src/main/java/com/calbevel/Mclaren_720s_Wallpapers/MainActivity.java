/*
 * Builds the wallpaper browsing screen: a two-column grid of remote image entries, a navigation
 * drawer and toolbar menu that open sibling screens, store links and exit prompts, plus banner,
 * interstitial and native ads. onCreate sets up the toolbar, checks the network once, starts the
 * ads, fills the list and hands it to CustomAdapter through getdata, then wires the drawer. One of
 * two native ad paths is chosen from stored preference flags; each path stores its ad object in a
 * field so onDestroy can release it. getdata is reused by the search and favorites actions, and
 * each call rebuilds the grid from the same list.
 */
package com.calbevel.Mclaren_720s_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
	ProgressDialog dialog;
	/**
	 * Wallpaper entries for the grid, filled once in onCreate and passed to every adapter getdata
	 * creates.
	 */
	private List<Custom_Items> list;
	private RecyclerView recyclerView;
	public CustomAdapter adapter;
	private TextView textView;
	private Toolbar toolbar;
	/**
	 * Snapshot of the active network taken once in onCreate. Null means there was no network at
	 * that moment, and the search action tests this same snapshot instead of querying again.
	 */
	NetworkInfo info;
	public AdView mAdView;
	// Native ads shown by this screen, destroyed with it.
	private NativeAd admobNativeAd;
	private com.facebook.ads.NativeAd fbNativeAd;
	/**
	 * Setup order matters here: the list must be fully filled before getdata creates the adapter,
	 * and the drawer toggle needs the toolbar that was set as the action bar.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Toolbar toolbar = findViewById(R.id.toolbar);
		// Clears any fullscreen flag so the window is laid out with the status bar and the toolbar
		// visible.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		dialog = new ProgressDialog(this);

		//Internet connectivity
		ConnectivityManager cn = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network. That case only shows
		// a toast, and setup goes on, so the grid is still built and the images simply fail to
		// load later.
		info = cn.getActiveNetworkInfo();
		if (info == null) {
			Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
		}


		// Banner and interstitial ads start before the grid is built, through AdsManager with this
		// activity as the host.
		AdsManager.BannerAdManager(this,findViewById(R.id.banner_container));
		AdsManager.ShowInterstitialAd(this);
		String admobPriority = PreferenceManager.getPreLoginPreferences(this, "admob_native_priority");
		String fbPriority = PreferenceManager.getPreLoginPreferences(this, "fb_native_priority");
		// At most one native ad is requested. The AdMob path wins when its flag is "1". The
		// Audience Network path runs only when the AdMob flag is not "1" and its own flag is. Any
		// other combination shows no native ad.
		if (admobPriority.equals("1")) {
			loadAdMobNativeAd1();
		}else if (fbPriority.equals("1")) {
			loadNativeAd1();
		}

		recyclerView = findViewById(R.id.recyclerview);
		// Lets the RecyclerView skip re-measuring itself when adapter contents change, because the
		// grid size does not depend on the items.
		recyclerView.setHasFixedSize(true);
		// Two columns; the list below has 98 entries, which makes 49 rows.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		list = new ArrayList<>();
		//item add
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
		// Called only after the last add, so the adapter sees all 98 entries.
		getdata();
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		// The toggle adds the drawer indicator to the toolbar and opens and closes the drawer.
		// syncState matches the indicator to whether the drawer is currently open.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		toggle.syncState();

		NavigationView navigationView = findViewById(R.id.nav_view);
		// Drawer item clicks are routed to onNavigationItemSelected in this class.
		navigationView.setNavigationItemSelectedListener(this);
	}

	/**
	 * Each call creates a new CustomAdapter over the same list and swaps it into the grid, which
	 * resets the grid to its full content. Callers are onCreate, the search menu action and the
	 * favorites drawer item.
	 */
	private void getdata() {
		adapter = new CustomAdapter(list, this);
		recyclerView.setAdapter(adapter);

	}

	/**
	 * Destroys the native ads before the activity goes away, so they do not outlive the screen.
	 * Either field can still be null when no ad was requested.
	 */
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

	/**
	 * Back first closes an open drawer. Only when the drawer is already closed does it fall
	 * through to the default behaviour of finishing the screen.
	 */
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
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * The three id checks are separate if statements, not else-if. Each action runs only for its
	 * own id, and the result always comes from the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			startActivity(new Intent(this, SettingsActivity.class));
		}
		// Yes finishes only this activity. No cancels the dialog and leaves the screen as it was.
		if (id == R.id.action_exit) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Are you sure you want to Exit?");
			builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			}).setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		}
		if (id == R.id.action_search) {

			// Finishes this instance and starts a fresh one from the same intent, which runs
			// onCreate again. The getdata call after that runs on the finishing instance, and the
			// toast depends on the network snapshot taken when this instance was created.
			finish();

			startActivity(getIntent());

			if (info != null) {
				getdata();
			} else {
				Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem menuItem) {
		// Handle navigation view item clicks here
		int id = menuItem.getItemId();
		if (id == R.id.wallpaper) {
			startActivity(new Intent(this, MainActivity2.class));

		} else if (id == R.id.wallpaper2) {
			// Starts a new instance of this same activity on top of the current one, so going back
			// returns to the earlier copy.
			startActivity(new Intent(this, MainActivity.class));
		} else if (id == R.id.wallpaper3) {
			startActivity(new Intent(this, MainActivity3.class));
		} else if (id == R.id.wallpaper4) {
			startActivity(new Intent(this, MainActivity4.class));
		} else if (id == R.id.wallpaper5) {
			startActivity(new Intent(this, List_Main.class));
		}else if (id == R.id.favorites) {
			// Favorites does not open another screen. It rebuilds the grid from the same list
			// through getdata.
			getdata();
		}else if (id == R.id.Settings) {
			startActivity(new Intent(this, SettingsActivity.class));
		}else if (id == R.id.rate_us) {
			rateme();
		}else if (id == R.id.more_app) {
			MoreApp();
		}else if (id == R.id.shere) {
			// Shares a plain-text store listing link built from this app's package name, with the
			// app name as the subject. A chooser lets the user pick the target app.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			String body = "https://play.google.com/store/apps/details?id="+getPackageName();
			String sub = getString(R.string.app_name);
			intent.putExtra(Intent.EXTRA_SUBJECT, sub);
			intent.putExtra(Intent.EXTRA_TEXT, body);
			startActivity(Intent.createChooser(intent, "shere Using"));
		}else if (id == R.id.exit) {
			// Same exit confirmation as the toolbar exit action: yes finishes this activity and no
			// cancels the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Are you sure you want to Exit?");
			builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			}).setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		}


		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		drawer.closeDrawer(GravityCompat.START);
		return true;
	}
	/**
	 * First tries the store app's market scheme for the developer page. When no installed app
	 * handles that scheme, startActivity throws ActivityNotFoundException and the web version of
	 * the same page opens instead.
	 */
	public void MoreApp(){
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id="+getString(R.string.developer_id))));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="+getString(R.string.developer_id))));
		}
	}

	/**
	 * Same fallback as MoreApp, aimed at this app's store listing. The package comes from a string
	 * resource, not from getPackageName.
	 */
	public void rateme(){
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getString(R.string.app_package_name))));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+getString(R.string.app_package_name))));
		}
	}

	/**
	 * Loads an AdMob native ad with the unit id stored in preferences. On success the ad is
	 * rendered into native_container1 and the container is made visible. On failure the error is
	 * only logged, and the container is left as it was.
	 */
	private void loadAdMobNativeAd1() {
		String admobNativeId = PreferenceManager.getPreLoginPreferences(this, "admob_native_id");
		final LinearLayout nativeadContainer = findViewById(R.id.native_container1);
		AdLoader.Builder builder = new AdLoader.Builder(this,admobNativeId);
		AdLoader adLoader = builder.forNativeAd(unifiedNativeAd -> {
			NativeAdView adView =(NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
			// Kept in the field so onDestroy can destroy this ad along with the screen.
			admobNativeAd = unifiedNativeAd;
			populateUnifiedNativeAdView(unifiedNativeAd, adView);
			Log.e("AdsImplementation", "loadAdMobNativeAd: ");
			// Clears the container before adding, so a second successful load replaces the old ad
			// view instead of stacking a second one.
			nativeadContainer.removeAllViews();
			nativeadContainer.addView(adView);
			nativeadContainer.setVisibility(View.VISIBLE);

		}).withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.e("AdsImplementation", "onAdFailedToLoad: "+loadAdError.getMessage());
			}
			@Override
			public void onAdClicked() {
			}
		}).build();
		// Starts the request. The callbacks above run later, when the load finishes.
		adLoader.loadAd(new AdRequest.Builder().build());

	}
	/**
	 * Asset views must be registered on the NativeAdView before their content is filled.
	 * setNativeAd comes last so the SDK links the ad to views that are already populated.
	 */
	private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
		adView.setMediaView(adView.findViewById(R.id.media_view));
		adView.setHeadlineView(adView.findViewById(R.id.primary));
		adView.setBodyView(adView.findViewById(R.id.body));
		adView.setCallToActionView(adView.findViewById(R.id.cta));
		adView.setIconView(adView.findViewById(R.id.icon));

		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

		// A missing body or call to action is hidden with INVISIBLE, which keeps its space in the
		// layout. A missing icon below uses GONE, which removes its space.
		if (nativeAd.getBody() == null) {
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
			adView.getBodyView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getCallToAction() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
			adView.getCallToActionView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getIcon() == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		// Binds the ad to this view. Click and impression handling for the registered asset views
		// depends on this call.
		adView.setNativeAd(nativeAd);
	}
	/**
	 * Audience Network path. The ad object and its host NativeAdLayout are created up front, and
	 * the layout joins the container only after a successful load. An error is only logged, so the
	 * container stays unchanged.
	 */
	private void loadNativeAd1() {
		String fbNativeId = PreferenceManager.getPreLoginPreferences(this, "fb_native_id");
		final LinearLayout nativeadContainer = findViewById(R.id.native_container1);
		// Host view built in code and not in XML. inflateAd later places the inflated ad layout
		// and the AdOptionsView inside it.
		final NativeAdLayout nativeAdLayout = new NativeAdLayout(this);
		final com.facebook.ads.NativeAd nativeBannerAd = new com.facebook.ads.NativeAd(this, fbNativeId);
		// Stored before loading starts, so onDestroy can release the ad even while a request is
		// still pending.
		fbNativeAd = nativeBannerAd;

		NativeAdListener listener = new NativeAdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				Log.i("CheckAds", adError.getErrorMessage());

			}

			@Override
			public void onAdLoaded(Ad ad) {
				Log.i("CheckAds", "Loaded");
				// The host layout is attached and shown before inflateAd fills it. Unlike the
				// AdMob path, the container is not cleared first.
				nativeadContainer.addView(nativeAdLayout);
				nativeadContainer.setVisibility(View.VISIBLE);
				inflateAd(nativeBannerAd, nativeAdLayout);

			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad){
				Log.e("Impress", "onLoggingImpression: Native");

			}
			@Override
			public void onMediaDownloaded(Ad ad) {

			}
		};
		// The listener reaches the ad through its load config. Calls to onAdLoaded and onError
		// come back after loadAd returns.
		nativeBannerAd.loadAd(
				nativeBannerAd.buildLoadAdConfig()
						.withAdListener(listener)
						.build());

	}
	private void inflateAd(com.facebook.ads.NativeAd nativeBannerAd, NativeAdLayout nativeAdLayout) {
		// Clears any views registered earlier for this ad, so registerViewForInteraction below
		// starts from a clean state.
		nativeBannerAd.unregisterView();
		try {
			LayoutInflater inflater = LayoutInflater.from(this);
			// Inflated with attachToRoot false so the layout params come from nativeAdLayout, then
			// added by hand on the next line.
			LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
			nativeAdLayout.addView(adView);
			LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
			// AdOptionsView is created against the host layout and put at index 0 of the choices
			// container, after that container is emptied, so only one options view is present.
			AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
			adChoicesContainer.removeAllViews();
			adChoicesContainer.addView(adOptionsView, 0);
			com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
			TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
			com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
			TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
			TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
			TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
			Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
			nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
			nativeAdBody.setText(nativeBannerAd.getAdBodyText());
			nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
			// The button is shown only when the ad reports a call to action. Its text is set
			// either way, and INVISIBLE keeps its space.
			nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
			nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
			sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

			// Only the title and the call-to-action button respond to clicks. The body, social
			// context and sponsored label are shown but not clickable.
			List<View> clickableViews = new ArrayList<>();
			clickableViews.add(nativeAdTitle);
			clickableViews.add(nativeAdCallToAction);

			// Registers the whole ad view with the media and icon views it should fill.
			// Interaction and impression reporting for this ad depend on this registration.
			nativeBannerAd.registerViewForInteraction(
					adView,
					nativeAdMedia,
					nativeAdIcon,
					clickableViews);

			Log.i("CheckAds", "Final Shows");


		} catch (Exception e) {
			// Any exception thrown while building the view, such as a missing view id or a failed
			// cast, is printed and not rethrown. The host layout may then stay partly filled, but
			// the activity keeps running.
			e.printStackTrace();
		}
	}
}
