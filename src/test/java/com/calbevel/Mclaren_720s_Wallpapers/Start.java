/*
 * Resolves the launcher activity from the package manager's launch intent and builds that class
 * with the same intent, so the activity sees what a real launch would give it. After draining the
 * main looper, it prints the toolbar title, the grid's item count and the drawer's titles. It then
 * draws the decor view into an ARGB bitmap, which the native graphics mode turns into real pixels,
 * and saves it as a PNG.
 */
package com.calbevel.Mclaren_720s_Wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (mvn test -Dtest=Start): launches the
 * manifest's launcher activity, prints what the screen shows and writes a PNG of the window to
 * target/screenshots/. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and the
        // next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs anything posted to the main thread during startup, so the printed state is what the
        // screen shows once it has settled.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + launcher.getSimpleName());
        System.out.println("Toolbar title: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        System.out.println("Grid items: " + grid.getAdapter().getItemCount());
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < drawer.size(); i++) {
            // Titles are joined with a comma and a space but no leading separator: items A, B and
            // C print as "A, B, C".
            titles.append(i == 0 ? "" : ", ").append(drawer.getItem(i).getTitle());
        }
        System.out.println("Drawer menu: " + titles);

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + launcher.getSimpleName() + ".png");
        // mkdirs creates target/screenshots under the working directory if needed. Each run
        // overwrites the file of the same screen.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
