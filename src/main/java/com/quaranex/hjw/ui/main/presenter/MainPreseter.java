/*
 * Checks the server for a newer app version while a loading indicator is shown. The view is asked
 * to show the new version only when the server's version number is higher than the installed one.
 */
package com.quaranex.hjw.ui.main.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.SystemUtil;
import com.quaranex.hjw.bean.VersionBean;
import com.quaranex.hjw.ui.main.contract.MainContract;

public class MainPreseter extends MainContract.Presenter{
    @Override
    public void getVersionInfo(String appName, String versionMun) {
        // The loading indicator is hidden in onFinish, which runs on success and on failure.
        view.showLoading(null);
        addSubscription(model.getVersionInfo(appName, versionMun), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean response) {
                if (response.isSucceed()){
                    VersionBean versionBean = response.getResultBean(VersionBean.class);
                    // Only a strictly higher number triggers loadVersion. For example, server 12
                    // with local 11 shows the update, while server 11 with local 11 does nothing.
                    if (versionBean.getVersionMun() > SystemUtil.getLocalVersion(mContext)){
                        view.loadVersion(versionBean);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        },false);
    }


}
