/*
 * Single shared holder for the message-box unread count, which screens read and write.
 */
package com.elnora.ydh.jx.utils;

/**
 * 界面共用的状态：消息盒子未读数
 */
public class JXUiHelper {

    private static final JXUiHelper INSTANCE = new JXUiHelper();
    /**
     * volatile, so a count written on one thread is seen by code polling it on another.
     */
    private volatile int messageBoxUnreadCount;

    public static JXUiHelper getInstance() {
        return INSTANCE;
    }

    public int getMessageBoxUnreadCount() {
        return messageBoxUnreadCount;
    }

    public void setMessageBoxUnreadCount(int messageBoxUnreadCount) {
        this.messageBoxUnreadCount = messageBoxUnreadCount;
    }
}
