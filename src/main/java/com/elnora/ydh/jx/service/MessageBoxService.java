/*
 * Reads the message-box unread count from JXImManager.Message on a background thread and hands it
 * to the listener on the main thread. The listener must be set before execute(), and like any
 * AsyncTask each instance runs only once.
 */
package com.elnora.ydh.jx.service;

import android.os.AsyncTask;

import com.jxccp.im.chat.manager.JXImManager;

/**
 * 读取消息盒子未读数
 */
public class MessageBoxService extends AsyncTask<Void, Void, Integer> {

    public interface MessageBoxListener {
        void onGetMessageCount(int messageCount);
    }

    private MessageBoxListener messageBoxListener;

    public void setMessageBoxListener(MessageBoxListener messageBoxListener) {
        this.messageBoxListener = messageBoxListener;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return JXImManager.Message.getInstance().getMessageBoxUnreadCount();
    }

    @Override
    protected void onPostExecute(Integer messageCount) {
        // A cancelled task, or one with no listener, delivers nothing.
        if (!isCancelled() && messageBoxListener != null) {
            messageBoxListener.onGetMessageCount(messageCount);
        }
    }
}
