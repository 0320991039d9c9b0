/*
 * Checks two screens directly rather than through the plugin: setting a gesture pattern by
 * replaying touches over a 3×3 grid of dots, and the printer list's message when Bluetooth is off
 * or missing.
 */
package com.elnora.ydh.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.ui.activity.BluePrintConnectActivity;
import com.elnora.ydh.agents.ui.activity.gesturepassword.PasswordLockSetActivity;
import com.elnora.ydh.agents.utils.simple.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

@RunWith(RobolectricTestRunner.class)
public class HybridScreensTest {

    /** One touch gesture through the dots (0-8, row by row). */
    static void draw(View view, int... dots) {
        // The dots are taken as a square grid from the view's top-left corner, one third of its
        // shorter side per cell; a 900×1200 view gives a cell of 300. The view must already be
        // laid out, or every touch lands at 0,0.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        // Sends dots.length + 1 events. For 0,1,2,5 that is DOWN on 0, MOVE to 1, 2 and 5, then UP
        // repeated on 5, because the index is capped at the last dot.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Touches land on the centre of each cell: dot 5 is column 2, row 1, so with a cell of
            // 300 it is hit at (750, 450).
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (dot % 3 + 0.5f) * cell, (dot / 3 + 0.5f) * cell, 0));
        }
    }

    static void assertText(Activity activity, int id, int text) {
        assertEquals(activity.getString(text), ((TextView) activity.findViewById(id)).getText().toString());
    }

    @Test
    public void patternNeedsFourDotsDrawnTwiceAlike() {
        // The pattern view is the first child of R.id.fl_pattern.
        PasswordLockSetActivity activity = Robolectric.buildActivity(PasswordLockSetActivity.class).setup().get();
        View pattern = ((ViewGroup) activity.findViewById(R.id.fl_pattern)).getChildAt(0);
        // Three dots are rejected as too short; four dots are accepted as the first drawing and a
        // second one is asked for.
        draw(pattern, 0, 1, 2);
        assertText(activity, R.id.tv_hint, R.string.gesture_too_short);
        draw(pattern, 0, 1, 2, 5);
        assertText(activity, R.id.tv_hint, R.string.gesture_draw_again);
        // A different second drawing gives the not-alike hint and drops the first one, so the next
        // 0,1,2,5 counts as a new first drawing and only the matching drawing after it closes the
        // screen.
        draw(pattern, 0, 3, 6, 7);
        assertText(activity, R.id.tv_hint, R.string.gesture_not_alike);
        draw(pattern, 0, 1, 2, 5);
        assertFalse(activity.isFinishing());
        draw(pattern, 0, 1, 2, 5);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The pattern is saved as the dot numbers joined in drawing order.
        assertEquals("0125", SharedPrefUtils.getInstance(activity).getString("gesturePassword", null));
    }

    @Test
    public void printerListSaysWhenBluetoothIsOffOrMissing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        // Each case creates a new screen after the Bluetooth state changes, because the message is
        // chosen while the screen starts up.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertText(Robolectric.buildActivity(BluePrintConnectActivity.class).setup().get(), R.id.tv_message, R.string.bluetooth_off);
        // With Bluetooth marked unsupported, Robolectric's getDefaultAdapter returns null, which
        // gives the unsupported message.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        assertText(Robolectric.buildActivity(BluePrintConnectActivity.class).setup().get(), R.id.tv_message, R.string.bluetooth_unsupported);
    }
}
