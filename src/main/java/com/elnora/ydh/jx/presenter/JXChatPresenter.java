/*
 * Actions a chat screen hands to its presenter: sending text, voice, image and video messages;
 * copying, deleting and resending messages; paging in more history; and requesting customer
 * service, with the result delivered through a callback.
 */
package com.elnora.ydh.jx.presenter;

import android.support.annotation.Nullable;

import com.elnora.ydh.jx.task.JXRequestCusServiceTask;
import com.jxccp.im.chat.common.message.JXMessage;
import com.jxccp.im.chat.common.message.TextMessage;

/**
 * 展示聊天消息记录的presenter
 */

public interface JXChatPresenter {

    void onDestroy();

    void copyTextMessage(final TextMessage message);

    void deleteMessage(final JXMessage message);

    void resendMessage(final JXMessage message);

    /**
     * The lastMessageId argument is marked nullable, so callers may pass null.
     */
    void loadMoreMessages(@Nullable final String lastMessageId);

    void sendTextMessage(final String text);

    void sendVoiceMessage(final String amrFilePath, final int voiceTime);

    //发送图片消息
    void sendImageMessage(final String imagePath);

    void sendVideoMessage(final String videoRecordPath, final int second);

    void requestCustomer(final String accountId, final int workGroupId, final JXRequestCusServiceTask.RequestCusServiceCallback listener);

    /**
     * Overload that also takes an rgId alongside the account ID and work group ID.
     */
    void requestCustomer(final String accountId, final String rgId, final int workGroupId, final JXRequestCusServiceTask.RequestCusServiceCallback listener);

}
