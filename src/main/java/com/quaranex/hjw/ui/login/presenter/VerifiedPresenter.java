/*
 * Finishes the verification screen. continueAction asks the server to proceed and, on success,
 * opens MainActivity and notifies the view; dial opens a fixed phone number through PhoneUtil.
 */
package com.quaranex.hjw.ui.login.presenter;

import android.content.Intent;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.quaranex.hjw.ui.login.contract.VerifiedContract;
import com.quaranex.hjw.ui.main.activity.MainActivity;
import com.quaranex.hjw.utils.PhoneUtil;

public class VerifiedPresenter extends VerifiedContract.Presenter {

    @Override
    public void continueAction() {
        view.showLoading(null);
        addSubscription(model.continueAction(), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean d) {
                if (d.isSucceed()) {
                    // MainActivity is started only when d reports success, and before the view is
                    // notified.
                    mContext.startActivity(new Intent(mContext, MainActivity.class));
                    view.continueActionSucceed();
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, true);
    }

    @Override
    public void dial() {
        // The number is a fixed string passed to PhoneUtil.dial together with the current context.
        PhoneUtil.dial(mContext, "400-000-0000");
    }

}
