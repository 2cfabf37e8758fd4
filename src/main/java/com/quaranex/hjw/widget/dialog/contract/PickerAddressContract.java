/*
 * Defines the three roles of the address picker. Model returns raw CommonBean streams for the
 * provinces and for the children of an area id. Presenter takes the same requests plus a level,
 * and View receives a parsed list or a failure tagged with that level, so the view can tell which
 * tier a result belongs to.
 */
package com.quaranex.hjw.widget.dialog.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.AddressNameBean;

import java.util.List;

import rx.Observable;

public interface PickerAddressContract {
    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getProvinceList();

        public abstract Observable<CommonBean> getAreaList(String id);
    }


    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getProvinceList(int level);

        public abstract void getAreaList(String id, int level);

    }

    interface View extends BaseView, IListView {

        void loadAreaList(List<AddressNameBean> list, int level);

        void loadFailure(int level);


    }
}
