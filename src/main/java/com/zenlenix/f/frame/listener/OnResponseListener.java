/*
 * Callbacks for one request: a CommonBean-typed result, an error message and completion.
 */
package com.zenlenix.f.frame.listener;

import com.zenlenix.f.frame.bean.CommonBean;

public interface OnResponseListener<T extends CommonBean> {

    void onResponse(T bean);

    void onFailure(String error);

    void onFinish();
}
