/*
 * Bridges JavaScript calls to native screens: execute matches the action string against
 * PluginActionType constants and hands the JSON arguments and callback to one handler per action.
 * Most handlers queue an activity start on the UI thread and answer the callback at once. openPage
 * keeps its callback in a field so that finishPage can later send {"isDestroy": true} to it. The
 * gesture-password action leaves its callback open with a kept NO_RESULT. The application context
 * saved in initialize serves the user-data and preference helpers.
 */
package com.elnora.ydh.hybrid.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.data.event.FinishActivityEvent;
import com.elnora.ydh.agents.ui.activity.BluePrintConnectActivity;
import com.elnora.ydh.agents.ui.activity.CordovaLoginActivity;
import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.elnora.ydh.agents.ui.activity.ToolJiaXinInitActivity;
import com.elnora.ydh.agents.ui.activity.gesturepassword.PasswordLockSetActivity;
import com.elnora.ydh.agents.utils.event.BusFactory;
import com.elnora.ydh.agents.utils.manager.UserDataManager;
import com.elnora.ydh.agents.utils.simple.SharedPrefUtils;
import com.elnora.ydh.agents.utils.simple.StringUtils;
import com.elnora.ydh.hybrid.activity.HybridMainActivity;
import com.elnora.ydh.hybrid.impl.GesturePasswordResultInterface;
import com.elnora.ydh.hybrid.utils.PluginActionType;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BizUiPlugin extends CordovaPlugin {
    private static final String TAG = "BizUiPlugin";

    /**
     * Holds the application context, not the activity, so it stays usable in queued Runnables even
     * after the host activity finishes.
     */
    private Context context;
    /**
     * Holds the callback of the latest openPage call. A later openPage replaces it. finishPage
     * answers it once and then sets it to null, so a second finishPage sends nothing.
     */
    private CallbackContext openPageCallback;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        // 这里开始Plugin的初始化操作
        context = cordova.getActivity().getApplicationContext();

    }

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
        // An unknown action gets an error callback and returns false. Handlers also return false
        // after sending their own error when they catch an exception.
        boolean result = false;
        if (PluginActionType.OPEN_BLUETOOTH_SETTING.equals(action)) {//打开蓝牙设置页面
            result = executeOpenBluetoothSetting(args, callbackContext);
        } else if (PluginActionType.OPEN_MAINACTIVITY.equals(action)) {//打开主页面
            result = executeOpenMainActivity(args, callbackContext);

        } else if (PluginActionType.OPEN_LOGINACTIVITY.equals(action)) {//打开登录页面
            result = executeOpenLoginActivity(args, callbackContext);
        } else if (PluginActionType.FINISH_PAGE.equals(action)) {//关闭H5页面
            result = executeFinishPage(args, callbackContext);
        } else if (PluginActionType.OPEN_PAGE.equals(action)) {//跳转到另一个H5页面
            result = executeOpenPage(args, callbackContext);
        } else if (PluginActionType.OPEN_SET_GESTURES_PASSWORD.equals(action)) {//设置手势密码
            result = executeOpenSetGesturesPassword(args, callbackContext);
        } else if (PluginActionType.OPEM_JIAXIN_SERVICES.equals(action)) {//调起客服页面
            result = executeOpenJiaXinServices(args, callbackContext);
        } else {
            callbackContext.error("发生异常，请检查API使用是否正确");
        }
        return result;
    }

    //设置手势密码
    private boolean executeOpenSetGesturesPassword(JSONArray args, CallbackContext callbackContext) {
        boolean result = false;
        try {
            // Only the activity start is queued on the UI thread, so the lines below run before
            // PasswordLockSetActivity opens.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PasswordLockSetActivity.toHereForResult(getActivity());
                }
            });
            ((GesturePasswordResultInterface) getActivity()).onCallback(callbackContext);
            // no result yet, kept open, so that CordovaMainActivity reports the pattern's outcome on it
            PluginResult pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
            // Without keepCallback, Cordova would treat this callback as finished and drop the
            // result sent later.
            pluginResult.setKeepCallback(true);
            callbackContext.sendPluginResult(pluginResult);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            callbackContext.error("设置手势密码异常");
        }
        return result;
    }

    //跳转到另一个H5页面
    private boolean executeOpenPage(final JSONArray args, CallbackContext callbackContext) {
        boolean result = false;
        // The callback is stored before parsing, so it stays set for finishPage even when parsing
        // fails and an error has been sent.
        openPageCallback = callbackContext;
        try {
            CordovaArgs cordovaArgs = new CordovaArgs(args);
            // These defaults apply to any key missing from the first argument object. For example,
            // {"url":"a.html"} opens with the brand app name as title, background "#eb5447" and
            // visible false.
            String url = "",
                    title = getActivity().getString(R.string.brand_app_name),
                    background = "#eb5447";
            boolean visible = false;
            // getJSONObject(0) throws when there is no first argument or it is not an object,
            // which ends in the catch's error callback.
            if (cordovaArgs.getJSONObject(0).has("url")) {
                url = cordovaArgs.getJSONObject(0).getString("url");
            }
            if (cordovaArgs.getJSONObject(0).has("title")) {
                title = cordovaArgs.getJSONObject(0).getString("title");
            }
            if (cordovaArgs.getJSONObject(0).has("background")) {
                background = cordovaArgs.getJSONObject(0).getString("background");
            }
            if (cordovaArgs.getJSONObject(0).has("visible")) {
                visible = cordovaArgs.getJSONObject(0).getBoolean("visible");
            }
            Log.d(TAG, "executeOpenPage   executeSetAccountData: url:" + url);
            // Registers this plugin instance with HybridMainActivity before starting it. This call
            // sends no success; the stored callback is answered later through finishPage.
            HybridMainActivity.setCallBack(this);
            HybridMainActivity.startLoadUrlActivity(getActivity(), url, title, background, visible);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            callbackContext.error("跳转新页面异常");
        }
        return result;
    }

    //关闭H5页面
    private boolean executeFinishPage(final JSONArray args, CallbackContext callbackContext) {
        boolean result = false;
        try {
            Activity activity = getActivity();
            // Only a HybridMainActivity host is closed. From any other host, only the stored
            // openPage callback is answered.
            if (activity != null && activity instanceof HybridMainActivity) {
                activity.finish();
            }
            finishPage();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            callbackContext.error("关闭界面异常");
        }
        return result;
    }

    /**
     * Sends {"isDestroy": true} to the pending openPage callback and clears it, so the result goes
     * out at most once. A JSONException from put is only printed. The method is public so that
     * code outside this class can report that the page has closed.
     */
    public void finishPage() {
        try {
            if (openPageCallback != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("isDestroy", true);
                openPageCallback.success(jsonObject);
                openPageCallback = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //打开登录页面
    private boolean executeOpenLoginActivity(final JSONArray args, CallbackContext callbackContext) {
        boolean result = false;
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Order inside the Runnable: start the login screen, clear push data and the
                    // current user only when someone is logged in, then finish the host activity.
                    CordovaLoginActivity.startLoginActivity(getActivity());
                    if (UserDataManager.getInstance(context).isLogin()){
                        UserDataManager.getInstance(context).clearPush();
                        UserDataManager.getInstance(context).clearCurrentUser();
                    }
                    getActivity().finish();
                }
            });
            // Success is sent as soon as the Runnable is queued, before the login screen exists.
            callbackContext.success();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            callbackContext.error("打开登录界面异常");
        }
        return result;
    }

    //打开主页面
    private boolean executeOpenMainActivity(final JSONArray args, CallbackContext callbackContext) {
        boolean result = false;
        try {
            CordovaArgs cordovaArgs = new CordovaArgs(args);
            // getString throws JSONException when "url" is absent, so a missing key reaches the
            // catch. The else branch is reached only when url is present but blank.
            final String url = cordovaArgs.getJSONObject(0).getString("url");
            if (cordovaArgs.getJSONObject(0).has("url") && !StringUtils.isSpace(url)) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posts FinishActivityEvent first, then clears the logged-in user's push
                        // data and current user before opening the main page.
                        BusFactory.getEventBus().post(new FinishActivityEvent());
                        boolean isLogin = UserDataManager.getInstance(context).isLogin();
                        Log.d(TAG, "executeSetAccountData: executeOpenMainActivity:" + isLogin);
                        Log.d(TAG, "executeSetAccountData: url:" + url);
                        if (isLogin){
                            UserDataManager.getInstance(context).clearPush();
                            UserDataManager.getInstance(context).clearCurrentUser();
                        }
                        // Opens CordovaMainActivity with the url, then saves that url under
                        // "appMainUrl" and marks the user as in main.
                        CordovaMainActivity.toHere(getActivity(), url, null, true);
                        SharedPrefUtils.getInstance(context).putString("appMainUrl", url);
                        UserDataManager.getInstance(context).setInMain(true);
                    }
                });
                callbackContext.success();
                result = true;
            } else {
                callbackContext.error("加载的url不能为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callbackContext.error("打开app异常");
        }
        return result;
    }

    //打开蓝牙设置页面
    private boolean executeOpenBluetoothSetting(final JSONArray args, CallbackContext callbackContext) {
        boolean result = false;
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BluePrintConnectActivity.start(getActivity());
                }
            });
            // Success only means the Bluetooth screen start has been queued.
            callbackContext.success();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            callbackContext.error("打开蓝牙设置界面异常");
        }
        return result;
    }

    //调起客服页面
    private boolean executeOpenJiaXinServices(final JSONArray args, CallbackContext callbackContext) {
        boolean result = false;
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Starts ToolJiaXinInitActivity with a plain explicit intent; none of the
                    // JavaScript arguments are read.
                    getActivity().startActivity(new Intent(getActivity(), ToolJiaXinInitActivity.class));
                }
            });
            callbackContext.success();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            callbackContext.error("打开客服界面异常");
        }
        return result;
    }

    /**
     * Each handler calls this again rather than caching the activity, so it always gets cordova's
     * current host activity.
     */
    public Activity getActivity() {
        return cordova.getActivity();
    }

}
