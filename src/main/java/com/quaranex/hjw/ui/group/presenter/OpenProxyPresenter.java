/*
 * Loads the selectable levels and submits a new entry made of phone area, phone, name and level.
 * When the levels load, the first one is marked checked before the list reaches the view, which
 * gives a default choice. submitData checks phone and then name locally, and shows a centered
 * toast and stops before any request when either is empty. phoneArea and level are passed on
 * without a check.
 */
package com.quaranex.hjw.ui.group.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.GroupLevelBean;
import com.quaranex.hjw.ui.group.contract.OpenProxyContract;

import java.util.List;

public class OpenProxyPresenter extends OpenProxyContract.Presenter {
    @Override
    public void getGroupLevel() {
        view.showRefresh();
        addSubscription(model.getGroupLevel(), new OnListResponseListener<List<GroupLevelBean>>() {
            @Override
            public void onResponse(List<GroupLevelBean> data) {
                if (!EmptyUtil.isEmpty(data)) {
                    // Marks the first level checked so the view opens with one level already
                    // selected.
                    data.get(0).setChecked(true);
                }
                // An empty list is still handed to the view, which then decides how to show no
                // levels.
                view.loadGroupLevel(data);
            }

            @Override
            public void addPage() {
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        }, new TypeToken<List<GroupLevelBean>>() {
        }, true);
    }

    @Override
    public void submitData(String phoneArea, String phone, String name, String level) {
        // Phone is checked before name, so when both are empty only the phone prompt appears.
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_number);
            return;
        }

        if (EmptyUtil.isEmpty(name)) {
            ToastUtil.showCenterSingleMsg(R.string.input_name);
            return;
        }

        // The loading dialog is shown only after both checks pass, so an early return never leaves
        // it open.
        view.showLoading(null);
        addSubscription(model.submitData(phoneArea, phone, name, level), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                // Only a successful response calls submitSucceed. Any other outcome just closes
                // the loading dialog in onFinish.
                if (bean.isSucceed()) {
                    view.submitSucceed();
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
}
