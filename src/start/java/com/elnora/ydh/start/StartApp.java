/*
 * Runs as a JUnit test method so that Robolectric can host the app. The backend's host goes into
 * the agents.host system property. An access token from -Dtoken, defaulting to token-agent, is
 * stored in shared preferences. The chosen activity is then built through its whole lifecycle.
 * After about two seconds of main-looper idling, the visible view tree is printed and drawn into a
 * PNG, and the backend is stopped.
 */
package com.elnora.ydh.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elnora.ydh.agents.utils.simple.SharedPrefUtils;
import com.elnora.ydh.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test: runs the app in Robolectric, its host here. Starts the backend
 * stand-in, points the app at it, launches -Dactivity (a launcher activity by default) and prints
 * what the screen shows; target/screen.png holds a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        System.setProperty("agents.host", backend.host());
        // The token is stored before the activity is built, so startup already finds it.
        SharedPrefUtils.getInstance(RuntimeEnvironment.getApplication()).putString("accessToken", System.getProperty("token", "token-agent"));
        String name = System.getProperty("activity", "GuideActivity");
        // A bare name is looked up in com.elnora.ydh.agents.ui.activity, so the default resolves
        // to that package's GuideActivity. A dotted name is used as given, and asSubclass rejects
        // any class that is not an Activity.
        Class<? extends Activity> type = Class.forName(name.contains(".") ? name : "com.elnora.ydh.agents.ui.activity." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Twenty rounds of idling with 100 ms sleeps give background work about two seconds to
        // post its results before the screen is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(root, "");
        // Both sizes are raised to at least 1 because Bitmap.createBitmap rejects zero, which a
        // view that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        backend.stop();
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        // Only ids with bits above the low 24 are looked up as resource names. View.NO_ID (-1) and
        // smaller ids are printed without a name.
        if (view.getId() > 0xFFFFFF) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof WebView) {
            // For a WebView, the last URL that Robolectric's shadow recorded as loaded is printed.
            line += " " + shadowOf((WebView) view).getLastLoadedUrl();
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are printed depth first, each level indented two spaces more.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
