// Stand-in for the JX IM SDK and its cloud (stubs/jx): a chat message; the SDK gives its id and status.
package com.jxccp.im.chat.common.message;

import java.util.concurrent.atomic.AtomicLong;

public abstract class JXMessage {
    public enum Type { TEXT, IMAGE, VOICE, VIDEO }

    public enum Status { SENDING, SUCCESS, FAILED }

    private static final AtomicLong SEQUENCE = new AtomicLong();
    private final String messageId = "msg" + SEQUENCE.incrementAndGet();
    private final String conversationId;
    private final Type type;
    private final boolean incoming;
    private volatile Status status;

    protected JXMessage(String conversationId, Type type, boolean incoming) {
        this.conversationId = conversationId;
        this.type = type;
        this.incoming = incoming;
        this.status = incoming ? Status.SUCCESS : Status.SENDING;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public Type getType() {
        return type;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
