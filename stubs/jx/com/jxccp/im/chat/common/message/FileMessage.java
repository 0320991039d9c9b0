// Stand-in for the JX IM SDK and its cloud (stubs/jx): an image, voice or video message sent from a local file.
package com.jxccp.im.chat.common.message;

public class FileMessage extends JXMessage {
    private final String localPath;
    private final int seconds;

    public FileMessage(String conversationId, Type type, String localPath, int seconds) {
        super(conversationId, type, false);
        this.localPath = localPath;
        this.seconds = seconds;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getSeconds() {
        return seconds;
    }
}
