// Stand-in for the JX IM SDK and its cloud (stubs/jx): a text message.
package com.jxccp.im.chat.common.message;

public class TextMessage extends JXMessage {
    private final String content;

    public TextMessage(String conversationId, String content, boolean incoming) {
        super(conversationId, Type.TEXT, incoming);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
