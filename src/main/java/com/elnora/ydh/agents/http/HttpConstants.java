package com.elnora.ydh.agents.http;

/**
 * 接口地址；主机取系统属性 agents.host
 */
public class HttpConstants {

    public static String getHost() {
        return System.getProperty("agents.host", "https://agent.shop.example");
    }

    /** The chat (JX) credentials of the user holding the access token. */
    public static String getJiaXinUserUrl(String token) {
        return getHost() + "/api/jiaxin/user?accessToken=" + token;
    }
}
