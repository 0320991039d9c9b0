/*
 * Drives the "BizUiPlugin" Cordova plugin under Robolectric by calling its execute method from
 * real activities, then checks what reached the JavaScript callback, which activity was started
 * next, what the shared preferences hold and which URL the next page loaded. The run helper takes
 * the plugin from the activity's web view, asserts execute's return value and then idles the main
 * looper, so work posted to the UI thread is done before any assertion. Each started intent is
 * taken with started and launched with start, so the next screen can be checked in turn. Recorder
 * turns every result into text that a test compares as a whole.
 */
package com.elnora.ydh.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.ui.activity.BluePrintConnectActivity;
import com.elnora.ydh.agents.ui.activity.CordovaLoginActivity;
import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.elnora.ydh.agents.ui.activity.ToolJiaXinInitActivity;
import com.elnora.ydh.agents.ui.activity.gesturepassword.PasswordLockSetActivity;
import com.elnora.ydh.agents.utils.simple.SharedPrefUtils;
import com.elnora.ydh.hybrid.activity.HybridMainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class BizUiPluginTest {
    /**
     * Base of every URL the tests pass in or expect; main() opens HOST + "main", and the login
     * test expects HOST + "v2/login/".
     */
    static final String HOST = "https://agent.shop.example/";
    final SharedPrefUtils prefs = SharedPrefUtils.getInstance(RuntimeEnvironment.getApplication());

    /**
     * Collects each result as "<status text> <JSON message>;". For example, an OK result with the
     * string message OK is recorded as `OK "OK";` because getMessage gives the message
     * JSON-encoded, with its quotes.
     */
    static class Recorder extends CallbackContext {
        String results = "";

        Recorder(CordovaWebView webView) {
            super("cb", webView);
        }

        @Override
        public void sendPluginResult(PluginResult result) {
            // Only results that arrive while the context is still open are recorded; the following
            // super call closes the context unless the result keeps the callback, so text sent
            // after a final result never appears.
            if (!isFinished()) {
                results += PluginResult.StatusMessages[result.getStatus()] + " " + result.getMessage() + ";";
            }
            super.sendPluginResult(result);
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so its layout and Cordova web
     * view exist before a test uses them.
     */
    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * The opener page most tests start from, given its start URL through the "url" extra.
     */
    static CordovaMainActivity main() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CordovaMainActivity.class);
        return start(CordovaMainActivity.class, intent.putExtra("url", HOST + "main")).get();
    }

    /**
     * appView is not public on CordovaActivity, so it is read by reflection; it holds a value only
     * after the activity has been set up.
     */
    static CordovaWebView appView(CordovaActivity activity) throws Exception {
        Field field = CordovaActivity.class.getDeclaredField("appView");
        field.setAccessible(true);
        return (CordovaWebView) field.get(activity);
    }

    /**
     * handled is the value execute is expected to return: false for actions the plugin rejects,
     * and these still send an error result. The looper is idled afterwards so results and started
     * activities posted to the main thread are in place when the recorder is returned.
     */
    static Recorder run(CordovaActivity host, String action, String json, boolean handled) throws Exception {
        Recorder recorder = new Recorder(appView(host));
        assertEquals(handled, appView(host).getPluginManager().getPlugin("BizUiPlugin").execute(action, new JSONArray(json), recorder));
        shadowOf(Looper.getMainLooper()).idle();
        return recorder;
    }

    static String loaded(CordovaActivity activity) throws Exception {
        // Robolectric's WebView shadow records the last URL given to loadUrl; the cast needs the
        // Cordova view to be a plain WebView.
        return shadowOf((WebView) appView(activity).getView()).getLastLoadedUrl();
    }

    static Intent started(Activity activity, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so calling started again gives the
        // next one; it is null when nothing was started, and the component lookup then fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void openBluetoothSettingListsPairedDevicesAndKeepsTheChosenPrinter() throws Exception {
        CordovaMainActivity main = main();
        assertEquals("OK \"OK\";", run(main, "openBluetoothSetting", "[]", true).results);
        // The permission and the adapter state are set before the printer screen is created,
        // because it reads the bonded devices while starting up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        ShadowBluetoothAdapter adapter = shadowOf(BluetoothAdapter.getDefaultAdapter());
        adapter.setEnabled(true);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer");
        // Both bonded devices are listed, including the one without a name, so the count is 2.
        adapter.setBondedDevices(new HashSet<>(Arrays.asList(printer, ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB"))));
        BluePrintConnectActivity screen = start(BluePrintConnectActivity.class, started(main, BluePrintConnectActivity.class)).get();
        ListView list = screen.findViewById(R.id.lv_devices);
        assertEquals(2, list.getCount());
        // A list row shows the name and the address on two lines; clicking it stores the address
        // under "printerAddress", shows a toast and closes the screen.
        shadowOf(list).clickFirstItemContainingText("Printer\n00:11:22:33:44:55");
        assertEquals("00:11:22:33:44:55", prefs.getString("printerAddress", null));
        assertEquals("已选择打印机：Printer", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openMainActivityClosesLoginClearsUserAndLoadsUrl() throws Exception {
        // A stored token shows that switching to the main page clears the logged-in user; the
        // empty default below passes whether the key was removed or only emptied.
        prefs.putString("accessToken", "token");
        CordovaLoginActivity login = start(CordovaLoginActivity.class, new Intent()).get();
        assertEquals("OK \"OK\";", run(login, "openMainActivity", "[{\"url\":\"" + HOST + "home\"}]", true).results);
        assertTrue(login.isFinishing());
        assertEquals("", prefs.getString("accessToken", ""));
        assertEquals(HOST + "home", prefs.getString("appMainUrl", null));
        assertTrue(prefs.getBoolean("inMain", false));
        Intent intent = started(login, CordovaMainActivity.class);
        // The flags must be exactly NEW_TASK | CLEAR_TASK, so the new main page replaces the whole
        // task rather than sitting above the login page.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertEquals(HOST + "home", loaded(start(CordovaMainActivity.class, intent).get()));
    }

    @Test
    public void openMainActivityRejectsBlankOrMissingUrl() throws Exception {
        CordovaMainActivity main = main();
        // A blank URL and a missing "url" key fail with different messages, and execute returns
        // false for both.
        assertEquals("Error \"加载的url不能为空\";", run(main, "openMainActivity", "[{\"url\":\" \"}]", false).results);
        assertEquals("Error \"打开app异常\";", run(main, "openMainActivity", "[{}]", false).results);
    }

    @Test
    public void openLoginActivityClearsUserAndFinishesThePage() throws Exception {
        prefs.putString("accessToken", "token");
        CordovaMainActivity main = main();
        // No result is asserted for this action; the test checks only that the page closes, the
        // token is cleared and the login page loads HOST + "v2/login/".
        run(main, "openLoginActivity", "[]", true);
        assertTrue(main.isFinishing());
        assertEquals("", prefs.getString("accessToken", ""));
        assertEquals(HOST + "v2/login/", loaded(start(CordovaLoginActivity.class, started(main, CordovaLoginActivity.class)).get()));
    }

    @Test
    public void openPageShowsTitleBarAndReportsDestroy() throws Exception {
        CordovaMainActivity main = main();
        // title, background and visible set the new page's title bar; the opener's callback stays
        // open and silent until that page is destroyed.
        Recorder opener = run(main, "openPage", "[{\"url\":\"" + HOST + "page\",\"title\":\"订单\",\"background\":\"#336699\",\"visible\":true}]", true);
        ActivityController<HybridMainActivity> page = start(HybridMainActivity.class, started(main, HybridMainActivity.class));
        TextView title = page.get().findViewById(R.id.tv_title);
        assertEquals("订单", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(Color.parseColor("#336699"), ((ColorDrawable) title.getBackground()).getColor());
        assertEquals(HOST + "page", loaded(page.get()));
        // Nothing has been reported yet even though the page is fully started; the only result
        // comes from page.destroy().
        assertEquals("", opener.results);
        page.destroy();
        assertEquals("OK {\"isDestroy\":true};", opener.results);
    }

    @Test
    public void nestedPagesEachReportToTheirOwnOpener() throws Exception {
        CordovaMainActivity main = main();
        // Page b opens page c; destroying c must report only to b's callback. Page a's callback
        // stays empty until b itself is destroyed, so each page keeps the callback of whoever
        // opened it.
        Recorder a = run(main, "openPage", "[{\"url\":\"" + HOST + "b\"}]", true);
        ActivityController<HybridMainActivity> b = start(HybridMainActivity.class, started(main, HybridMainActivity.class));
        Recorder fromB = run(b.get(), "openPage", "[{\"url\":\"" + HOST + "c\"}]", true);
        start(HybridMainActivity.class, started(b.get(), HybridMainActivity.class)).destroy();
        assertEquals("OK {\"isDestroy\":true};", fromB.results);
        assertEquals("", a.results);
        b.destroy();
        assertEquals("OK {\"isDestroy\":true};", a.results);
    }

    @Test
    public void finishPageClosesThePageAndReportsOnce() throws Exception {
        CordovaMainActivity main = main();
        Recorder opener = run(main, "openPage", "[{\"url\":\"" + HOST + "page\"}]", true);
        ActivityController<HybridMainActivity> page = start(HybridMainActivity.class, started(main, HybridMainActivity.class));
        // finishPage only marks the page as finishing; the isDestroy result reaches the opener
        // after destroy, and the opener records exactly one result.
        run(page.get(), "finishPage", "[]", true);
        assertTrue(page.get().isFinishing());
        page.destroy();
        assertEquals("OK {\"isDestroy\":true};", opener.results);
    }

    @Test
    public void openSetGesturesPasswordReportsTheResultOnTheKeptCallback() throws Exception {
        // The action answers NO_RESULT first, which keeps the callback open so the later activity
        // result can still be recorded on it.
        final String PENDING = "No result \"No result\";";
        CordovaMainActivity main = main();
        Recorder recorder = run(main, "openSetGesturesPassword", "[]", true);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PasswordLockSetActivity.REQUEST_CODE, request.requestCode);
        assertEquals(PasswordLockSetActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(PENDING, recorder.results);
        // RESULT_OK from the gesture screen adds OK to the same recorder that received the
        // NO_RESULT answer.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(PENDING + "OK \"OK\";", recorder.results);

        Recorder cancelled = run(main, "openSetGesturesPassword", "[]", true);
        // A cancelled gesture screen gives an error instead; a new run is needed because the
        // earlier callback was already closed by its OK.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(PENDING + "Error \"未设置手势密码\";", cancelled.results);

        CordovaActivity login = start(CordovaLoginActivity.class, new Intent()).get();
        // From the login page the action fails and execute returns false, so the gesture request
        // works only from the main page.
        assertEquals("Error \"设置手势密码异常\";", run(login, "openSetGesturesPassword", "[]", false).results);
    }

    @Test
    public void unknownActionIsAnError() throws Exception {
        // An action the plugin does not know gives a generic error and makes execute return false.
        assertEquals("Error \"发生异常，请检查API使用是否正确\";", run(main(), "noSuchAction", "[]", false).results);
    }

    @Test
    public void openServiceOpensCustomerService() throws Exception {
        CordovaMainActivity main = main();
        // The action answers OK and starts the customer-service screen; its contents are not
        // checked.
        assertEquals("OK \"OK\";", run(main, "openService", "[]", true).results);
        started(main, ToolJiaXinInitActivity.class);
    }
}
