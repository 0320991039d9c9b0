/*
 * Single process-wide instance that runs leave-message calls to JXImManager.McsUser in the
 * background. It reports the JXException, or null on success, to the callback on the main thread.
 * Starting a new call, or calling cancelTask, cancels the pending one, and that task's callback
 * then never runs.
 */
package com.elnora.ydh.jx.utils;

import android.os.AsyncTask;

import com.jxccp.im.chat.manager.JXImManager;
import com.jxccp.im.exception.JXException;

/**
 * 账号相关的后台任务（留言），一次一个；cancelTask 取消未完成的任务
 */
public class AccountHelper {

    public interface AccountCallback {
        /** error is null on success. */
        void onResult(JXException error);
    }

    private static final AccountHelper INSTANCE = new AccountHelper();
    /**
     * The one pending task, or null once it has finished or been cancelled.
     */
    private AsyncTask<Void, Void, JXException> task;

    public static AccountHelper getInstance() {
        return INSTANCE;
    }

    public void leaveMessage(final String skillId, final String content, final AccountCallback callback) {
        cancelTask();
        task = new AsyncTask<Void, Void, JXException>() {
            @Override
            protected JXException doInBackground(Void... params) {
                try {
                    JXImManager.McsUser.getInstance().leaveMessage(skillId, content);
                    return null;
                } catch (JXException e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(JXException error) {
                // The field is cleared before the callback runs. If the callback starts another
                // leaveMessage, that new task stays in the field instead of being wiped out
                // afterwards.
                task = null;
                callback.onResult(error);
            }
        };
        task.execute();
    }

    public void cancelTask() {
        if (task != null) {
            task.cancel(true);
            task = null;
        }
    }
}
