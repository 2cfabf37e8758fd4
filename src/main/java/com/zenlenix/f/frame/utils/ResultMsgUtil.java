/*
 * Shows a response bean's message as a centered toast; a null bean or an empty message shows
 * nothing.
 */
package com.zenlenix.f.frame.utils;

import com.zenlenix.f.frame.bean.CommonBean;

/**
 * 提示接口返回的信息
 */
public class ResultMsgUtil {

    public static void showMsg(CommonBean bean) {
        if (bean != null) {
            ToastUtil.showCenterSingleMsg(bean.getRemsg());
        }
    }
}
