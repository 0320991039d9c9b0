/*
 * Envelope for every API reply; a code equal to SUCCESS marks success.
 */
package com.elnora.ydh.agents.data.bean.base;

/**
 * 接口返回的统一结构
 */
public class MResponse<T> {
    public static final int SUCCESS = 0;

    public int code;
    public String msg;
    public T data;
}
