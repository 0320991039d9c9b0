// Stand-in for the JX IM SDK and its cloud (stubs/jx): an event sent to the registered JXEventListners.
package com.jxccp.im.chat.manager;

public class JXEventNotifier {
    public enum Event { MESSAGE_PUSH }

    private final Event event;

    JXEventNotifier(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
