/*
 * Sends the app name and local version number to the version_update API action to get the latest
 * release information.
 */
package com.quaranex.hjw.ui.main.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.main.contract.MainContract;

import rx.Observable;

public class MainModel extends MainContract.Model{
    @Override
    public Observable<CommonBean> getVersionInfo(String appName, String versionMun) {
        return apiService.getVersionInfo("version_update",appName,versionMun);
    }
}
