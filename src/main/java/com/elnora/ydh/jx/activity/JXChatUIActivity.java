/*
 * Chat screen over the chat SDK. The presenter changes the message list, and this activity shares
 * the same list with a two-type adapter and repaints on every presenter callback. A
 * customer-service chat gets an input bar once the service is reached. The message-box chat type
 * is read-only and is marked read when opened. Scrolling to the top loads older messages, picked
 * images are copied into the cache before sending, and failed messages can be resent by tap or
 * long press.
 */
package com.elnora.ydh.jx.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elnora.ydh.jx.R;
import com.elnora.ydh.jx.listener.JXMessageItemListener;
import com.elnora.ydh.jx.listener.JXMessageListener;
import com.elnora.ydh.jx.presenter.JXChatPresenter;
import com.elnora.ydh.jx.presenter.JXChatPresenterImpl;
import com.elnora.ydh.jx.task.JXRequestCusServiceTask;
import com.jxccp.im.chat.common.message.FileMessage;
import com.jxccp.im.chat.common.message.JXMessage;
import com.jxccp.im.chat.common.message.TextMessage;
import com.jxccp.im.chat.manager.JXImManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面：客服会话（extras jx_username、jx_skills_displayName、jx_extend_data），jx_chatType 为 32 时是消息中心
 */
public class JXChatUIActivity extends Activity implements JXMessageListener, JXMessageItemListener {

    /**
     * jx_chatType value that opens the message box instead of a customer chat.
     */
    public static final int CHAT_TYPE_MESSAGE_BOX = 32;
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Shared with the presenter, which adds and removes items. The adapter reads it directly, so
     * every change needs notifyDataSetChanged.
     */
    private final List<JXMessage> messages = new ArrayList<>();
    private JXChatPresenter presenter;
    private BaseAdapter adapter;
    private ListView messagesView;
    /**
     * True only while the user scrolls or flings, so setSelection jumps made in code do not
     * trigger paging.
     */
    private boolean scrolling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jx_activity_chat_ui);
        Intent intent = getIntent();
        boolean messageBox = intent.getIntExtra("jx_chatType", 0) == CHAT_TYPE_MESSAGE_BOX;
        // The message box uses the SDK's fixed id; otherwise the id comes from jx_username and is
        // null if that extra is missing.
        String conversationId = messageBox ? JXImManager.Message.MESSAGE_BOX : intent.getStringExtra("jx_username");
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("jx_skills_displayName"));
        presenter = new JXChatPresenterImpl(this, conversationId, intent.getStringExtra("jx_extend_data"), messages, this);
        messagesView = findViewById(R.id.messages_view);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public JXMessage getItem(int position) {
                return messages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public int getViewTypeCount() {
                // Two types, received and sent, so the ListView only recycles a row into a row
                // with the same layout.
                return 2;
            }

            @Override
            public int getItemViewType(int position) {
                return messages.get(position).isIncoming() ? 1 : 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final JXMessage message = messages.get(position);
                // Inflate only when nothing is recycled; the view type guarantees a recycled row
                // already has the right layout.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(message.isIncoming() ? R.layout.jx_chat_rev_item : R.layout.jx_chat_send_item, parent, false);
                }
                bindMessage(convertView, message);
                return convertView;
            }
        };
        messagesView.setAdapter(adapter);
        // Reaching the top while the user scrolls loads the older messages.
        messagesView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                scrolling = scrollState != SCROLL_STATE_IDLE;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Paging needs a user scroll at the first row and a non-empty list, because the
                // first message's id anchors the older page.
                if (scrolling && firstVisibleItem == 0 && !messages.isEmpty()) {
                    int before = messages.size();
                    presenter.loadMoreMessages(messages.get(0).getMessageId());
                    adapter.notifyDataSetChanged();
                    // Keeps the same message in view: with 20 rows before and 40 after loading,
                    // selection 20 is the row that was on top.
                    messagesView.setSelection(messages.size() - before);
                }
            }
        });
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // null loads the newest page, and refresh then scrolls to the last message.
        presenter.loadMoreMessages(null);
        refresh();
        // The message box returns here, so it gets no send, photo or customer-request wiring.
        if (messageBox) {
            JXImManager.Message.getInstance().markMessageBoxRead();
            return;
        }
        final View inputLayout = findViewById(R.id.inputlayout);
        final EditText input = findViewById(R.id.textinput);
        findViewById(R.id.textSendButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                // Text of spaces only trims to empty and is refused with a toast.
                if (text.isEmpty()) {
                    Toast.makeText(JXChatUIActivity.this, R.string.jx_message_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.sendTextMessage(text);
                // The box is cleared only after the presenter has taken the text.
                input.setText("");
                refresh();
            }
        });
        findViewById(R.id.iv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked content comes back in onActivityResult under REQUEST_PICK_IMAGE.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
            }
        });
        // The input bar shows once the customer service is reached.
        presenter.requestCustomer(conversationId, 0, new JXRequestCusServiceTask.RequestCusServiceCallback() {
            @Override
            public void onSuccess() {
                inputLayout.setVisibility(View.VISIBLE);
            }

            // On failure the input bar stays hidden, so nothing can be typed.
            @Override
            public void onFailed(int code, String reason) {
                Toast.makeText(JXChatUIActivity.this, R.string.jx_request_customerFailed, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fills a row for any message type. Text messages show their content, images decode their
     * local file, and other file messages show a voice or video label with the length. Only one of
     * text and image is visible at a time. Received and sent layouts share this method, because
     * rows without the failed mark skip that part.
     */
    private void bindMessage(View view, final JXMessage message) {
        TextView text = view.findViewById(R.id.tv_message);
        ImageView image = view.findViewById(R.id.iv_img);
        boolean isImage = message.getType() == JXMessage.Type.IMAGE;
        text.setVisibility(isImage ? View.GONE : View.VISIBLE);
        image.setVisibility(isImage ? View.VISIBLE : View.GONE);
        if (message instanceof TextMessage) {
            text.setText(((TextMessage) message).getContent());
        } else if (isImage) {
            // An unreadable path decodes to null and leaves the image empty.
            image.setImageBitmap(BitmapFactory.decodeFile(((FileMessage) message).getLocalPath()));
        } else {
            text.setText(getString(message.getType() == JXMessage.Type.VOICE ? R.string.jx_voice_message : R.string.jx_video_message, ((FileMessage) message).getSeconds()));
        }
        View failed = view.findViewById(R.id.iv_send_failed);
        if (failed != null) {
            failed.setVisibility(message.getStatus() == JXMessage.Status.FAILED ? View.VISIBLE : View.GONE);
            failed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMessageItemClick(message);
                }
            });
        }
        // Listeners are reset on every bind, so a recycled row always acts on its current message.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onMessageItemLongClick(message);
                return true;
            }
        });
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message after each local change.
        messagesView.setSelection(messages.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancellations and results without a content Uri.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The SDK sends from a file path: the picked image is copied into the cache first.
        File file = new File(getCacheDir(), "jx_image_" + System.currentTimeMillis());
        // Both streams close on every path, including the failure return below.
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Toast.makeText(this, R.string.jx_get_image_failed, Toast.LENGTH_SHORT).show();
            // After a copy failure nothing reaches the presenter.
            return;
        }
        presenter.sendImageMessage(file.getPath());
        refresh();
    }

    /** A tap on the failed mark sends the message again. */
    @Override
    public void onMessageItemClick(JXMessage jxMessage) {
        // Resend goes through the presenter; the repaint shows whatever status the shared list now
        // holds.
        presenter.resendMessage(jxMessage);
        adapter.notifyDataSetChanged();
    }

    /** Copy (text), delete, and resend for a failed message. */
    @Override
    public void onMessageItemLongClick(final JXMessage jxMessage) {
        final boolean text = jxMessage instanceof TextMessage;
        boolean failed = jxMessage.getStatus() == JXMessage.Status.FAILED;
        // The menu picked here must put copy first for text messages, omit it for others, and add
        // resend last for failed ones, to match the index mapping below.
        int items = text ? (failed ? R.array.jx_text_message_operation_item_extra : R.array.jx_text_message_operation_item)
                : (failed ? R.array.jx_other_message_operation_item_extra : R.array.jx_other_message_operation_item);
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Non-text menus lack the copy row, so which is shifted by one: on an image, which
                // 0 becomes delete (1) and which 1 becomes resend (2).
                int operation = text ? which : which + 1;
                if (operation == 0) {
                    presenter.copyTextMessage((TextMessage) jxMessage);
                } else if (operation == 1) {
                    presenter.deleteMessage(jxMessage);
                } else {
                    presenter.resendMessage(jxMessage);
                }
                adapter.notifyDataSetChanged();
            }
        }).show();
    }

    /**
     * SDK callbacks for send success, error and transfer progress only repaint the list from the
     * shared messages.
     */
    @Override
    public void onSuccess(JXMessage message) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(JXMessage message, int errorCode, String errorDescription) {
        adapter.notifyDataSetChanged();
        // Errors also show a toast; the row's failed mark comes from bindMessage on the repaint.
        Toast.makeText(this, R.string.jx_send_message_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTransfered(JXMessage message, long trans, long total) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
