// Stand-in for the JX IM SDK and its cloud (stubs/jx): listener of SDK events.
package com.jxccp.im.callback;

import com.jxccp.im.chat.manager.JXEventNotifier;

public interface JXEventListner {
    void onEvent(JXEventNotifier eventNotifier);
}
