/*
 * Keeps the chat's message list, which the screen shows and this class changes in place. Pages of
 * history come from JXImManager.Message and go on top. Sent messages are appended, marked SENDING
 * and sent on a background AsyncTask, whose outcome reaches the JXMessageListener on the main
 * thread. Customer-service requests run through one JXRequestCusServiceTask at a time. onDestroy
 * must be the last call: it drops the listener, so pending sends report nothing, and it cancels
 * any pending request.
 */
package com.elnora.ydh.jx.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.AsyncTask;

import com.elnora.ydh.jx.listener.JXMessageListener;
import com.elnora.ydh.jx.task.JXRequestCusServiceTask;
import com.jxccp.im.chat.common.message.FileMessage;
import com.jxccp.im.chat.common.message.JXMessage;
import com.jxccp.im.chat.common.message.TextMessage;
import com.jxccp.im.chat.manager.JXImManager;
import com.jxccp.im.exception.JXException;

import java.io.File;
import java.util.List;

/**
 * 聊天消息记录的presenter：消息列表 messages 由界面展示，发送结果回调 JXMessageListener（主线程）
 */
public class JXChatPresenterImpl implements JXChatPresenter {

    /**
     * Messages fetched per history page: with 22 stored, the first load shows 20 and the next page
     * adds the remaining 2 on top.
     */
    private static final int PAGE_SIZE = 20;
    private final Context context;
    private final String conversationId;
    private final String extendData;
    /**
     * Owned by the caller and displayed by the screen; this class only adds to, removes from and
     * clears it.
     */
    private final List<JXMessage> messages;
    private JXMessageListener messageListener;
    private JXRequestCusServiceTask requestTask;

    public JXChatPresenterImpl(Context context, String conversationId, String extendData, List<JXMessage> messages, JXMessageListener messageListener) {
        this.context = context;
        this.conversationId = conversationId;
        this.extendData = extendData;
        this.messages = messages;
        this.messageListener = messageListener;
    }

    @Override
    public void onDestroy() {
        messageListener = null;
        if (requestTask != null) {
            requestTask.cancel(true);
        }
    }

    @Override
    public void copyTextMessage(TextMessage message) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getContent()));
    }

    @Override
    public void deleteMessage(JXMessage message) {
        JXImManager.Message.getInstance().deleteMessage(message);
        // Both the stored message and the displayed entry are removed; List.remove matches the
        // entry by equals.
        messages.remove(message);
    }

    @Override
    public void resendMessage(JXMessage message) {
        send(message);
    }

    /** null reloads the latest page; an id puts the page before that message on top. */
    @Override
    public void loadMoreMessages(String lastMessageId) {
        if (lastMessageId == null) {
            messages.clear();
        }
        // Inserting at index 0 keeps the order. Example: if the list holds 20 messages and a page
        // of 2 older ones arrives, those become items 0 and 1 and the former first item moves to
        // 2.
        messages.addAll(0, JXImManager.Message.getInstance().getMessages(conversationId, lastMessageId, PAGE_SIZE));
    }

    @Override
    public void sendTextMessage(String text) {
        send(new TextMessage(conversationId, text, false));
    }

    @Override
    public void sendVoiceMessage(String amrFilePath, int voiceTime) {
        send(new FileMessage(conversationId, JXMessage.Type.VOICE, amrFilePath, voiceTime));
    }

    @Override
    public void sendImageMessage(String imagePath) {
        send(new FileMessage(conversationId, JXMessage.Type.IMAGE, imagePath, 0));
    }

    @Override
    public void sendVideoMessage(String videoRecordPath, int second) {
        send(new FileMessage(conversationId, JXMessage.Type.VIDEO, videoRecordPath, second));
    }

    @Override
    public void requestCustomer(String accountId, int workGroupId, JXRequestCusServiceTask.RequestCusServiceCallback listener) {
        // This shorter form always passes a null rgId.
        requestCustomer(accountId, null, workGroupId, listener);
    }

    @Override
    public void requestCustomer(String accountId, String rgId, int workGroupId, JXRequestCusServiceTask.RequestCusServiceCallback listener) {
        // Cancelling the earlier task keeps its callback from firing, because AsyncTask skips
        // onPostExecute once a task is cancelled. Only the newest request reports.
        if (requestTask != null) {
            requestTask.cancel(true);
        }
        requestTask = new JXRequestCusServiceTask(accountId, rgId, workGroupId, extendData, listener);
        requestTask.execute();
    }

    private void send(final JXMessage message) {
        // A resent message is already in the list, so it is not added a second time; only its
        // status is reset below.
        if (!messages.contains(message)) {
            messages.add(message);
        }
        message.setStatus(JXMessage.Status.SENDING);
        new AsyncTask<Void, Void, JXException>() {
            @Override
            protected JXException doInBackground(Void... params) {
                try {
                    JXImManager.Message.getInstance().sendMessage(message);
                    return null;
                } catch (JXException e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(JXException error) {
                // The listener is null after onDestroy. By then the send itself has already
                // finished, and only the report is dropped.
                if (messageListener == null) {
                    return;
                }
                if (error != null) {
                    messageListener.onError(message, error.getCode(), error.getMessage());
                    return;
                }
                // File transfers are reported as already complete, with both counts equal to the
                // local file's length, before onSuccess. File.length gives 0 if the file is gone.
                if (message instanceof FileMessage) {
                    long size = new File(((FileMessage) message).getLocalPath()).length();
                    messageListener.onTransfered(message, size, size);
                }
                messageListener.onSuccess(message);
            }
        }.execute();
    }
}
