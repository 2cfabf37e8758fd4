/*
 * Loads the profile and balance for the "mine" screen through the contract's model and hands
 * results to the view. Each request is registered with addSubscription, and only a successful
 * response reaches the view; onFailure and onFinish do nothing.
 */
package com.quaranex.hjw.ui.main.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.quaranex.hjw.bean.BalanceBean;
import com.quaranex.hjw.ui.login.activity.GuildActivity;
import com.quaranex.hjw.ui.main.contract.MineContract;
import com.quaranex.hjw.utils.LoginUtil;

public class MinePresenter extends MineContract.Presenter {

    @Override
    public void getUserInfo() {
        // On success the user is stored through LoginUtil before view.succeed runs, so other code
        // already sees the new user. A result code of "999" opens GuildActivity and closes the
        // current screen; any other unsuccessful result is dropped without notice.
        addSubscription(model.getUserInfo(), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    UserBean userBean = bean.getResultBean(UserBean.class);
                    LoginUtil.registerSucceed(userBean);
                    view.succeed(userBean);
                } else {
                    if (TextUtils.equals(bean.getRecode(), "999")) {
                        // mContext is cast to Activity in order to finish it, so this presenter
                        // must be given an Activity context.
                        mContext.startActivity(new Intent(mContext, GuildActivity.class));
                        ((Activity) mContext).finish();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {

            }
        }, false);
    }

    @Override
    public void getBalance() {
        addSubscription(model.getBalance(), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                // An unsuccessful response leaves the view untouched.
                if (bean.isSucceed()) {
                    BalanceBean balanceBean = bean.getResultBean(BalanceBean.class);
                    view.loadBalance(balanceBean);
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {

            }
        }, false);
    }
}
