/*
 * Binds and unbinds the WX account link and checks for a newer app version. Each method follows
 * the same steps: show the loading indicator, pass the model's request to addSubscription with a
 * listener, and report back to the view. Each listener's onFinish hides the indicator. The view is
 * called only when the response reports isSucceed, and onFailure does nothing in all three
 * methods.
 */
package com.quaranex.hjw.ui.mine.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.SystemUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.VersionBean;
import com.quaranex.hjw.ui.mine.contract.SettingContract;

public class SettingPresenter extends SettingContract.Presenter {
    @Override
    public void unbindingWX() {
        // The indicator shown here is dismissed in onFinish below rather than in onResponse, so a
        // response that is not a success does not have to close it.
        view.showLoading(null);
        addSubscription(model.unbindingWX(), new OnResponseListener<CommonBean>() {
            @Override
            public void onResponse(CommonBean commonBean) {
                // A response that arrives but does not report success leaves the view unchanged;
                // only the success path shows the toast and calls unbindingWXSucceed.
                if (commonBean.isSucceed()) {
                    ToastUtil.showCenterSingleMsg(R.string.unbinding_succeed);
                    view.unbindingWXSucceed();
                }
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(String error) {

            }
        }, true);
    }

    @Override
    public void bindingWX(String code) {
        // The code argument goes to the model unchanged; this method neither checks nor keeps it.
        view.showLoading(null);
        addSubscription(model.bindingWX(code), new OnResponseListener<CommonBean>() {
            @Override
            public void onResponse(CommonBean commonBean) {
                if (commonBean.isSucceed()) {
                    ToastUtil.showCenterSingleMsg(R.string.binding_succeed);
                    view.bindingWXSucceed();
                }
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(String error) {

            }
        }, true);
    }

    @Override
    public void getVersionInfo(String versionType, String channel) {
        view.showLoading(null);
        addSubscription(model.getVersionInfo(versionType, channel), new OnResponseListener<CommonBean>() {
            @Override
            public void onResponse(CommonBean commonBean) {
                if (commonBean.isSucceed()) {
                    // The result payload is mapped to VersionBean before its number is compared
                    // with the installed one.
                    VersionBean versionBean = commonBean.getResultBean(VersionBean.class);
                    // Only a strictly greater remote number is passed to the view. For example,
                    // remote 12 against local 12 shows the latest-version toast instead, as does
                    // any lower number.
                    if (versionBean.getVersionMun() > SystemUtil.getLocalVersion(mContext)) {
                        view.getVersionInfo(versionBean);
                    } else
                        ToastUtil.showCenterSingleMsg(R.string.last_version_tips);
                }
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(String error) {

            }
        }, true);
    }
}
