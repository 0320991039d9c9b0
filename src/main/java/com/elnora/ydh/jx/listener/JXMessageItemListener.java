package com.elnora.ydh.jx.listener;

import com.jxccp.im.chat.common.message.JXMessage;

/**
 * 聊天界面Fragment消息操作的建议去监听，重发、转发、删除、置为已读
 */

public interface JXMessageItemListener {
    //有消息item点击时候回调
    void onMessageItemClick(final JXMessage jxMessage);
    //有消息item长点击时候回调
    void onMessageItemLongClick(final JXMessage jxMessage);
}
