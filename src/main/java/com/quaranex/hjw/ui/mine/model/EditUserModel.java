/*
 * Sends the edited profile of a UserBean in one request and returns the service Observable.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.ui.mine.contract.EditUserInfoContract;

import rx.Observable;

/**
 * 编辑用户资料
 * 接口：agency_my_user_edit
 */
public class EditUserModel extends EditUserInfoContract.Model {
    @Override
    public Observable<CommonBean> editAddress(UserBean bean) {
        // Despite the method name, only profile fields are posted: head image, nick, sex and the
        // three region levels.
        return apiService.editUserInfo("agency_my_user_edit", bean.getHeadImg(), bean.getNick(), bean.getUserSex(),
                bean.getProvince(), bean.getCity(), bean.getArea());
    }
}
