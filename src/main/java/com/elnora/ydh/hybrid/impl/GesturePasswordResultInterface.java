/*
 * Lets a plugin hand its callback to the hosting activity, which reports a later result on it.
 */
package com.elnora.ydh.hybrid.impl;

import org.apache.cordova.CallbackContext;

/**
 * 设置手势密码的页面实现：保存回调，手势密码设置完成后在上面回报结果
 */
public interface GesturePasswordResultInterface {
    void onCallback(CallbackContext callbackContext);
}
