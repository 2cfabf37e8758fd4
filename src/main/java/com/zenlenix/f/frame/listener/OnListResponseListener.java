/*
 * Callbacks for paged list loading: result, failure, completion and the next page.
 */
package com.zenlenix.f.frame.listener;

public interface OnListResponseListener<T> {

    public void onResponse(T bean);

    public void onFail();

    public void onFinish();

    public void addPage();

}
