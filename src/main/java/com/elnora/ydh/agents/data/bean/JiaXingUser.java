/*
 * Plain public fields, filled by Gson from the chat-account reply.
 */
package com.elnora.ydh.agents.data.bean;

/**
 * 客服聊天账号
 */
public class JiaXingUser {
    public String jiaXinUserName;
    public String userName;
    public String token;
    public String sign;
    public long dbid;
    public long userType;
}
