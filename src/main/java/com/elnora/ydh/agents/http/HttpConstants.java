/*
 * Builds the chat-user URL from the agents.host system property, falling back to a fixed default
 * host, with the token appended as given.
 */
package com.elnora.ydh.agents.http;

/**
 * 接口地址；主机取系统属性 agents.host
 */
public class HttpConstants {

    /** The chat (JX) credentials of the user holding the access token. */
    public static String getJiaXinUserUrl(String token) {
        return System.getProperty("agents.host", "https://agent.shop.example") + "/api/jiaxin/user?accessToken=" + token;
    }
}
