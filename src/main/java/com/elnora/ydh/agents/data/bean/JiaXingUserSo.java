/*
 * Binds MResponse's data to JiaXingUser so Gson can parse the reply by this class.
 */
package com.elnora.ydh.agents.data.bean;

import com.elnora.ydh.agents.data.bean.base.MResponse;

public class JiaXingUserSo extends MResponse<JiaXingUser> {
}
