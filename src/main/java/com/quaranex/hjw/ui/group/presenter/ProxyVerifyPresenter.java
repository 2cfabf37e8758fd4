/*
 * Presenter for reviewing one proxy application: it loads the review record, pre-selects its first
 * level item, and sends approve or reject requests through the model, reporting results and
 * loading state to the view. Rejection goes through showOutDialog, which shows a reusable
 * confirmation dialog whose confirm button dismisses it and then calls outVerify. Approval goes
 * through passVerify and only sends a request when the state argument is 2.
 */
package com.quaranex.hjw.ui.group.presenter;

import android.app.Activity;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.bean.ProxyVerifyBean;
import com.quaranex.hjw.ui.group.contract.ProxyVerifyContract;
import com.quaranex.hjw.widget.dialog.OutReasonDialog;

/**
 * activity：代理审核
 * packageName：com.quaranex.hjw.ui.group.presenter
 */
public class ProxyVerifyPresenter extends ProxyVerifyContract.Presenter {
    /**
     * Created lazily on the first showOutDialog call and reused afterwards, while its confirm
     * listener is replaced on every call.
     */
    private OutReasonDialog outReasonDialog;

    @Override
    public void getProxyVerifyData(String id) {
        addSubscription(model.getProxyVerifyData(id), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    ProxyVerifyBean verifyBean = bean.getResultBean(ProxyVerifyBean.class);
                    if (verifyBean != null) {
                        // When the record has items, the first is marked checked and its level
                        // becomes the record's level, turned into a string by concatenation (level
                        // 3 becomes "3"), so the view opens with a selection made; a record
                        // without items is passed on unchanged.
                        if (!EmptyUtil.isEmpty(verifyBean.getItems())) {
                            verifyBean.getItems().get(0).setChecked(true);
                            verifyBean.setLevel(verifyBean.getItems().get(0).getLevel() + "");
                        }
                        view.loadProxyVerifyData(verifyBean);
                    } else {
                        // A successful response with no decodable result is reported as a load
                        // failure, the same as an unsuccessful response.
                        view.loadFailure();
                    }
                } else {
                    view.loadFailure();
                }
            }

            @Override
            public void onFailure(String msgs) {
                view.loadFailure();
            }

            @Override
            public void onFinish() {
                // Runs on completion, so the loading indicator is hidden whether the request
                // succeeded or failed.
                view.hideLoading();
            }

        }, false);
    }

    @Override
    public void passVerify(String level, String groupId, int state) {
        // Any state other than 2 closes the current screen without a request; mContext must be an
        // Activity here, or the cast throws ClassCastException.
        if (state != 2) {
            ((Activity) mContext).finish();
            return;
        }
        // Loading is shown before the request and hidden in onFinish, and the view is told of the
        // result only when the response reports success.
        view.showLoading(null);
        addSubscription(model.passVerify(level, groupId), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    view.loadPassVerify();
                }
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
            }
        }, true);
    }

    @Override
    public void outVerify(String id, String reason) {
        view.showLoading(null);
        addSubscription(model.outVerify(id, reason), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    view.loadOutVerify();
                }
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
            }
        }, true);
    }

    @Override
    public void showOutDialog(String id, String reason) {
        if (outReasonDialog == null) {
            outReasonDialog = new OutReasonDialog(mContext);
        }
        // Set on every call so the confirm action uses this call's id and reason, not those
        // captured by an earlier call.
        outReasonDialog.setOnConfirmListener(view -> {
            outReasonDialog.dismiss();
            outVerify(id, reason);
        });
        outReasonDialog.show();
    }
}
