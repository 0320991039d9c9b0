/*
 * Outcome and progress callbacks for sending or downloading one message.
 */
package com.elnora.ydh.jx.listener;

import com.jxccp.im.chat.common.message.JXMessage;

/**
 * 消息发送，下载的监听
 */

public interface JXMessageListener {

    void onSuccess(final JXMessage message);

    /**
     * Receives the failed message with a numeric code and a text description.
     */
    void onError(final JXMessage message, final int errorCode, final String errorDescription);

    void onTransfered(final JXMessage message, long trans, long total);
}
