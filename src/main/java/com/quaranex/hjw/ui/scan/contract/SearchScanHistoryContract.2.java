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
        void loadGroupList(List<ScanListBean> codeList);

        void loadHistoryList(List<String> historyList);

        void addList(List<ScanListBean> workStatisticsList);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getGroupList(boolean isRefresh, String realName);

        public abstract void getHistoryList();

        public abstract void removeHistory();

        public abstract void putHistory(List<String> historyList, String realName);
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getList(String realName, int page);

        public abstract Observable<List<String>> getHistoryList();
    }
}
