package com.elnora.ydh.jx.listener;

/**
 * 聊天界面的综合操作回调，消息中带的功能项目，聊天信息等点击事件，客服状态的通知
 */

public interface JXChatGeneralCallback {

    /**
     * Receives a flag telling whether the chat is in a session.
     */
    void onChatSession(boolean isChatSession);

    /**
     * 点击了消息中的功能项
     * @param position 功能项所在的位置
     * @param index 功能项被点击的下标
     */
    void onFunctionItemClick(int position, int index);

    void onMessageBoxClick();
}
