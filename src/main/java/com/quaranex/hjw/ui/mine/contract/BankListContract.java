/*
 * Contract for a bank list with search: getBankList fetches names through the model, while search
 * takes an already loaded list of strings plus the query text.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;

import java.util.List;

import rx.Observable;

/**
 * 银行卡列表
 * Contract
 */

public interface BankListContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getBankList();

        public abstract void search(List<String> list, String content);
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getBankList();

        /**
         * Unlike getBankList, this returns Observable<List<String>> directly, so the search result
         * is already a string list. It reaches the view through loadSearchList, separate from
         * loadBank.
         */
        public abstract Observable<List<String>> search(List<String> list, String content);
    }

    interface View extends BaseView,IListView {
        void loadBank(List<String> dataList);

        void loadSearchList(List<String> dataList);
    }

}
