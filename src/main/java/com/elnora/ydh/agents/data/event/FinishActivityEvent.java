package com.elnora.ydh.agents.data.event;

/**
 * Posted on the event bus when the app's main page opens; the login page finishes on it.
 */
public class FinishActivityEvent {
}
