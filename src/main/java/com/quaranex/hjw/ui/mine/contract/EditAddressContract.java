/*
 * Contract for creating or editing an address: every presenter method except addressDiscern works
 * on an AddressBean, and the model's editAddress and getAddress return raw CommonBean observables.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.AddressBean;

import rx.Observable;

/**
 * 新建/修改地址 Contract
 */
public interface EditAddressContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Fully qualified because the nested View interface hides android.view.View here.
         */
        public abstract void pickAddress(android.view.View view, AddressBean bean);

        public abstract void addressDiscern();

        public abstract void getAddress(String id, AddressBean bean);

        public abstract void editAddress(AddressBean bean);
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> editAddress(AddressBean bean);

        public abstract Observable<CommonBean> getAddress(String id);
    }

    interface View extends BaseView {
        void succeed();

        /**
         * Two setAddress overloads: this one takes a single string, and the next takes a whole
         * AddressBean.
         */
        void setAddress(String str);

        void setAddress(AddressBean bean);

    }

}
