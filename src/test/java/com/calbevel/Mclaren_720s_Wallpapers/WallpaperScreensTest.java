/*
 * Checks the wallpaper grids under Robolectric. The first two screens must show the title and a
 * two-column grid of 98 distinct URLs of their own, and the drawer's further screens must build
 * the same size of grid. Being offline must raise a toast yet still build the grid. One cell must
 * really show the bitmap that Glide fetches from a local HTTP server. Glide is torn down after
 * each test so its singleton does not carry over into the next one.
 */
package com.calbevel.Mclaren_720s_Wallpapers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperScreensTest {

    @After
    public void tearDown() {
        // Releases Glide's process-wide instance, so the next test starts with a fresh one bound
        // to its own application.
        Glide.tearDown();
    }

    private static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    @Test
    public void screensShowTitleAndTwoColumnGridOfTheirOwnUrls() {
        assertScreen(MainActivity.class, "https://i.pinimg.com/564x/9f/5d/76/9f5d764c7def0f7b2459d90498cf194b.jpg");
        assertScreen(MainActivity2.class, "https://wallpapercave.com/wp/wp6781212.jpg");
    }

    private static void assertScreen(Class<? extends AppCompatActivity> screen, String firstUrl) {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView grid = grid(activity);
        assertEquals("Car Wallpapers", activity.getSupportActionBar().getTitle());
        assertEquals(98, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Reads the adapter's package-private list to compare the URLs themselves.
        List<Custom_Items> items = ((CustomAdapter) grid.getAdapter()).list;
        assertEquals(firstUrl, items.get(0).getImageUrl());
        // A distinct count equal to the size means no URL appears twice in the grid.
        assertEquals(98, items.stream().map(Custom_Items::getImageUrl).distinct().count());
    }

    @Test
    public void drawerScreensOpenAsWallpaperGrids() {
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity3.class, MainActivity4.class, List_Main.class)) {
            assertEquals(98, grid(Robolectric.buildActivity(screen).setup().get()).getAdapter().getItemCount());
        }
    }

    @Test
    public void offlineShowsToastAndStillBuildsGrid() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is how the screen is made to see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(98, grid(activity).getAdapter().getItemCount());
    }

    @Test
    public void gridCellShowsTheImageBehindItsUrl() throws Exception {
        // An 8×8 solid red image is encoded as PNG bytes for the server to return.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/red.png", exchange -> {
            // The content length is set to the exact byte count, so the client reads the whole
            // PNG.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/red.png";
            RecyclerView grid = grid(activity);
            // A one-item adapter pointing at the local server replaces the screen's own grid.
            grid.setAdapter(new CustomAdapter(Collections.singletonList(new Custom_Items(url)), activity));
            // Nothing lays the grid out here, so it is measured and laid out by hand. This makes
            // the grid create and bind its first cell.
            grid.measure(0, 0);
            grid.layout(0, 0, 320, 400);
            ImageView cell = (ImageView) grid.getChildAt(0);
            // Glide decodes off the main thread and posts the result back. The loop idles and
            // sleeps up to 200 × 20 ms, about 4 s, until the cell holds a BitmapDrawable.
            for (int i = 0; i < 200 && !(cell.getDrawable() instanceof BitmapDrawable); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            Bitmap shown = ((BitmapDrawable) cell.getDrawable()).getBitmap();
            // Checking a pixel's colour shows that the cell holds the decoded image from the
            // server, not a placeholder.
            assertEquals(Color.RED, shown.getPixel(0, 0));
        } finally {
            // Stopping in finally frees the port even when an assertion fails. A delay of 0 closes
            // the server at once.
            server.stop(0);
        }
    }
}
