/*
 * Lists addresses of the given type, which is sent to the server as a string, with paging through
 * the inherited listPager, and deletes one address by id. Both refresh and load-more responses go
 * to loadAddressList. A successful delete hands the removed bean back to the view.
 */
package com.quaranex.hjw.ui.mine.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.AddressBean;
import com.quaranex.hjw.ui.mine.contract.MyAddressContract;

import java.util.List;

public class MyAddressPresenter extends MyAddressContract.Presenter {

    @Override
    public void getAddressList(boolean isRefresh, int type) {
        if (isRefresh) {
            // A refresh restarts at page 1; otherwise the current listPager is sent unchanged.
            listPager = 1;
            view.showRefresh();
        }

        addSubscription(model.getAddressList(String.valueOf(type), listPager), new OnListResponseListener<List<AddressBean>>() {

            @Override
            public void onResponse(List<AddressBean> mineOrderBeans) {
                if (isRefresh) {
                    view.loadAddressList(mineOrderBeans);
                } else {
                    view.loadAddressList(mineOrderBeans);
                }
            }

            @Override
            public void onFail() {

            }

            @Override
            public void addPage() {

            }

            @Override
            public void onFinish() {
                // dismissRefresh runs on every finish, including after a load-more that never
                // showed the indicator.
                view.dismissRefresh();
            }

        }, new TypeToken<List<AddressBean>>() {
        }, isRefresh);
    }

    @Override
    public void deleteAddress(AddressBean addressBean) {
        view.showLoading(null);
        // The request needs only the id, and the whole bean is kept for the success callback.
        addSubscription(model.deleteAddress(addressBean.getId()), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean commonBean) {
                if (commonBean.isSucceed()) {
                    view.deleteSucceed(addressBean);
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
