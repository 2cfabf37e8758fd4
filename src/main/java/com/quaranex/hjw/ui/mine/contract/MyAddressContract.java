/*
 * Contract for my and client address lists: the presenter pages with a loadMore flag and an int
 * type, and deleteAddress takes a whole AddressBean. The view's deleteSucceed also receives an
 * AddressBean.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.AddressBean;

import java.util.List;

import rx.Observable;

/**
 * 我的、客户地址列表 Contract
 */
public interface MyAddressContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getAddressList(boolean loadMore, int type);

        public abstract void deleteAddress(AddressBean bean);
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> deleteAddress(String type);

        /**
         * Takes the type as a String and a page number, so the presenter's int type has to be
         * converted before this call.
         */
        public abstract Observable<CommonBean> getAddressList(String type, int page);
    }

    interface View extends BaseView,IListView {
        void loadAddressList(List<AddressBean> list);

        void addAddressList(List<AddressBean> list);

        void deleteSucceed(AddressBean bean);
    }

}
