/*
 * Callbacks for chat screen taps on message avatars, message items, long presses and evaluation
 * scores.
 */
package com.elnora.ydh.jx.listener;

import com.jxccp.im.chat.common.message.JXMessage;

/**
 * 聊天界面Fragment设置的建议去监听，如消息监听，点击头像
 */

public interface JXChatFragmentListener {
    /**
     * Receives the message whose avatar was tapped.
     */
    void onMessageAvatarClick(final JXMessage message);

    //有消息item点击时候回调
    boolean onMessageItemClick(final JXMessage jxMessage);
    //有消息item长点击时候回调
    boolean onMessageItemLongClick(final JXMessage jxMessage);
    //评价选项的点击回调
    void onEvaluateItemClick(final int score);
}
