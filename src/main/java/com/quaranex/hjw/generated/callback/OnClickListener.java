/*
 * Forwards each view click to a shared Listener along with the fixed source id given at
 * construction, so one object can tell all its click targets apart in a single method.
 */
package com.quaranex.hjw.generated.callback;

/**
 * 数据绑定布局里的点击回调，转给绑定类按编号处理
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
