// Stand-in for the JX IM SDK and its cloud (stubs/jx): a customer-service workgroup, read from the seed.
package com.jxccp.im.chat.mcs.entity;

public class JXWorkgroup {
    private String mcsId;
    private String displayName;

    public String getMcsId() {
        return mcsId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
