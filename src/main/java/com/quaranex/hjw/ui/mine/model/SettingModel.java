/*
 * Binds or unbinds the WeChat account and checks for a newer app version; each call returns the
 * service Observable.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.SettingContract;

import rx.Observable;

/**
 * 设置：微信绑定、解绑，版本检查
 * 接口：agency_my_wx_binding（id 为微信授权码），agency_my_wx_unbinding
 */
public class SettingModel extends SettingContract.Model {
    @Override
    public Observable<CommonBean> unbindingWX() {
        return apiService.getAction("agency_my_wx_unbinding");
    }

    @Override
    public Observable<CommonBean> bindingWX(String code) {
        return apiService.bindingWX("agency_my_wx_binding", code);
    }

    @Override
    public Observable<CommonBean> getVersionInfo(String appName, String versionMun) {
        // Unlike the other actions here, "version_update" has no agency prefix. It sends the app
        // name and the current version number.
        return apiService.getVersionInfo("version_update", appName, versionMun);
    }
}
