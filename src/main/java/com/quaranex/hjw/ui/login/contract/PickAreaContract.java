/*
 * Defines the area picker's view, model and presenter. The presenter's getData takes no arguments,
 * while the model's needs a Context and returns an Observable of AZItemEntity<AreaBean> items; the
 * resulting list reaches the view through loadData.
 */
package com.quaranex.hjw.ui.login.contract;

import android.content.Context;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.AreaBean;
import com.quaranex.hjw.widget.azlist.AZItemEntity;

import java.util.List;

import rx.Observable;

public interface PickAreaContract {

    interface View extends BaseView {

        /**
         * 获得数据成功
         */
        void loadData(List<AZItemEntity<AreaBean>> data);

    }

    abstract class Model extends AppBaseModel {

        /**
         * 数据
         */
        public abstract Observable<List<AZItemEntity<AreaBean>>> getData(Context context);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 数据
         */
        public abstract void getData();

    }

}
