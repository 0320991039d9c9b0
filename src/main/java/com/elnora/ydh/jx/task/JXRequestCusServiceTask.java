/*
 * Asks JXImManager.McsUser for customer service with the stored account, rgId, workgroup id and
 * extend data on a background thread. It then calls onSuccess or onFailed on the main thread,
 * passing the exception's code and message on failure.
 */
package com.elnora.ydh.jx.task;

import android.os.AsyncTask;

import com.jxccp.im.chat.manager.JXImManager;
import com.jxccp.im.exception.JXException;

/**
 * 请求客服：在后台向SDK请求会话，结果回到主线程
 */
public class JXRequestCusServiceTask extends AsyncTask<Void, Void, JXException> {

    public interface RequestCusServiceCallback {
        void onSuccess();

        void onFailed(int code, String reason);
    }

    private final String accountId;
    /**
     * May be null: JXChatPresenterImpl's shorter requestCustomer passes null.
     */
    private final String rgId;
    private final int workGroupId;
    private final String extendData;
    private final RequestCusServiceCallback callback;

    public JXRequestCusServiceTask(String accountId, String rgId, int workGroupId, String extendData, RequestCusServiceCallback callback) {
        this.accountId = accountId;
        this.rgId = rgId;
        this.workGroupId = workGroupId;
        this.extendData = extendData;
        this.callback = callback;
    }

    @Override
    protected JXException doInBackground(Void... params) {
        try {
            JXImManager.McsUser.getInstance().requestCustomerService(accountId, rgId, workGroupId, extendData);
            // The exception is returned instead of thrown, which carries the failure across to
            // onPostExecute on the main thread.
            return null;
        } catch (JXException e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(JXException error) {
        // The callback is used without a null check, so a caller must always supply one.
        if (error == null) {
            callback.onSuccess();
        } else {
            callback.onFailed(error.getCode(), error.getMessage());
        }
    }
}
