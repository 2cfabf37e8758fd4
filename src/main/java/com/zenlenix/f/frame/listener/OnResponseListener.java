package com.zenlenix.f.frame.listener;

import com.zenlenix.f.frame.bean.CommonBean;

public interface OnResponseListener {

    void onResponse(CommonBean bean);

    void onFailure(String error);

    void onFinish();
}
