// Stand-in for the JX IM SDK and its cloud (stubs/jx): an SDK error with its code.
package com.jxccp.im.exception;

public class JXException extends Exception {
    private final int code;

    public JXException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
