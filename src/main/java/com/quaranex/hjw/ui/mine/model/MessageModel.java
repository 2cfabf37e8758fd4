/*
 * Marks messages read, deletes them and pages through the list. Read and delete share one service
 * method and differ only in the action name.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.MessageContract;

import rx.Observable;

/**
 * 消息列表，ids 以逗号分隔
 * 接口：agency_my_msg_list，agency_my_msg_read（标为已读），agency_my_msg_delete
 */
public class MessageModel extends MessageContract.Model {
    @Override
    public Observable<CommonBean> markMessage(String messageIds) {
        return apiService.msgAction("agency_my_msg_read", messageIds);
    }

    @Override
    public Observable<CommonBean> deleteMessage(String messageIds) {
        return apiService.msgAction("agency_my_msg_delete", messageIds);
    }

    @Override
    public Observable<CommonBean> getMessageList(int page) {
        // Page size is fixed at 15 and the page number goes out as a string, so page 3 is sent as
        // "3" with "15".
        return apiService.getByPage("agency_my_msg_list", String.valueOf(page), "15");
    }
}
