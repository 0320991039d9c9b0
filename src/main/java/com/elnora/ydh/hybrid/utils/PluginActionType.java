/*
 * Collects the action names that plugins compare with the action string JavaScript sends through
 * Cordova, so each value must match the web side exactly. It also computes, once at class load, a
 * storage root. That root is the external storage directory when its state is mounted, otherwise
 * the literal "/mnt/sdcard". SAVE_REAL_PATH builds on that root, so both paths stay fixed for the
 * life of the process even if storage is mounted later.
 */
package com.elnora.ydh.hybrid.utils;

import android.os.Environment;

/**
 * 插件的 action 名称，JS 中会用到，不要随意修改或删除。
 */

public class PluginActionType {


    // 判断手机存储状态，得到保存路径
    public static final String SAVE_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
            ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";

    /**
     * With external storage mounted at /storage/emulated/0, this becomes
     * /storage/emulated/0/DCIM/Camera; without it, /mnt/sdcard/DCIM/Camera.
     */
    public static final String SAVE_REAL_PATH = SAVE_PATH + "/DCIM/Camera";// 存储路径：手机相册

    /**
     * 拨打电话
     */
    public static final String CALL = "call";

    /**
     * 选择图片
     */
    public static final String UP_LOAD_IMAGES = "uploadImages";

    public static final String UPDATE_TOKEN = "updateToken";

    // 上传sd卡文件
    public static final String UP_LOAD_FILE = "uploadFile";

    // 下载文件
    public static final String NATIVE_DOWNLOAD_ATTACHMENT = "toDownloadAttachment";

    // 附件下载状态
    public static final String DOWNLOAD_ATTACHMENT_STATUS = "onAttachmentListStatus";

    // 分享
    public static final String SHARE_CONTENT = "shareContent";

    // 获取渠道值
    public static final String GET_CHANNEL_VALUE = "getChannelValue";

    public static final String GET_APP_VERSION = "getAppVersion";

    //保存图片到本地相册
    public static final String SAVE_IMAGE = "saveImage";

    // 使用系统的浏览器打开
    public static final String OPEN_BROWSER = "openBrowser";

    /**
     * 显示气泡
     */
    public static final String SHOW_TOAST = "showToast";

    public static final String ON_COPY_TEXT = "copyText";

    public static final String SEND_MESSAGE = "sendMessage";

    public static final String EVOKE_KEYBOARD = "evokeKeyboard";

    public static final String GET_NETWORK_TYPE = "getNetworkType";

    //打开商城
    public static final String OPEN_MALL = "getAPPMold";

    public static final String SCAN_CODE = "scanCode";

    public static final String SET_ACCOUNT_DATA = "setAccountData";

    public static final String GET_ACCOUNT_DATA = "getAccountData";

    public static final String ORDER_BLUETOOTH_PRINT = "orderBluetoothPrint";

    /**
     * BizUiPlugin.execute compares this and the next five constants, plus OPEM_JIAXIN_SERVICES,
     * with equals, so matching is exact and case-sensitive.
     */
    public static final String OPEN_BLUETOOTH_SETTING = "openBluetoothSetting";

    public static final String OPEN_MAINACTIVITY = "openMainActivity";

    public static final String OPEN_LOGINACTIVITY = "openLoginActivity";

    public static final String FINISH_PAGE = "finishPage";

    public static final String OPEN_SET_GESTURES_PASSWORD = "openSetGesturesPassword";

    public static final String OPEN_PAGE = "openPage";

    /**
     * BizUiPlugin.execute does not match this or the constants after it, apart from
     * OPEM_JIAXIN_SERVICES.
     */
    public static final String GET_GESTURE_PASSWORD_STATUS = "getGesturePasswordStatus";

    public static final String SET_ATTRIBUTES = "setAttributes";

    public static final String SET_GROWINGIO = "setGrowingCSData";

    public static final String ALIPAY_PAY = "pay";

    //调起客服页面
    public static final String OPEM_JIAXIN_SERVICES = "openService";

    //获取品牌dbid
    public static final String GET_BRAND_DBID = "getBrandDbid";

    //拍照上传图片
    public static final String UPLOAD_TAKE_PICTURE = "uploadTakePicture";

    //获取UUID
    public static final String GET_UUID = "getUuid";
}
