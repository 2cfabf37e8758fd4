/*
 * Declares the model, view and presenter roles for searching scan records with a stored search
 * history. The model supplies the history as a list of strings and a paged list by id. The
 * presenter reads, adds to and clears the history, and requests the grouped list.
 */
package com.quaranex.hjw.ui.scan.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.ScanListBean;

import java.util.List;

import rx.Observable;

public interface SearchScanHistoryContract {

    interface View extends BaseView, IListView {

        void loadHistoryList(List<String> list);

        void loadGroupList(List<ScanListBean> list);

        void addList(List<ScanListBean> list);

    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<List<String>> getHistoryList();

        public abstract Observable<CommonBean> getList(String onlyid, int page);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getHistoryList();

        /**
         * Receives the current history list together with the new text to store.
         */
        public abstract void putHistory(List<String> list, String text);

        public abstract void removeHistory();

        /**
         * The flag controls whether a dialog is shown while the list loads.
         */
        public abstract void getGroupList(boolean isShowDialog, String onlyId);

    }

}
