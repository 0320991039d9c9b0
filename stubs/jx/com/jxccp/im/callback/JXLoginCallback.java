// Stand-in for the JX IM SDK and its cloud (stubs/jx): result of a login, called on an SDK worker thread.
package com.jxccp.im.callback;

public interface JXLoginCallback {
    void onSuccess();

    void onError(int code, String reason);
}
