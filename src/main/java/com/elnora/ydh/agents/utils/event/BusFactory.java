/*
 * Single access point to EventBus's default instance, shared by every poster and subscriber.
 */
package com.elnora.ydh.agents.utils.event;

import org.greenrobot.eventbus.EventBus;

public class BusFactory {

    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }
}
