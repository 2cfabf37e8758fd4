/*
 * Loads the team-management screen with one merged request. Four kinds of result reach onSuccess
 * one at a time, and each is sent to its matching section of the view. The refresh indicator is
 * shown before the request and hidden when the merged stream ends.
 */
package com.quaranex.hjw.ui.main.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.ExcellentBean;
import com.quaranex.hjw.bean.GroupDataStatisticsBean;
import com.quaranex.hjw.bean.GroupResultBean;
import com.quaranex.hjw.bean.SubordinateListBean;
import com.quaranex.hjw.ui.main.contract.GroupManageContract;

import java.util.List;

public class GroupManagePresenter extends GroupManageContract.Presenter{
    @Override
    public void getData() {
        view.showRefresh();
        // onSuccess runs once for each of the four responses, in arrival order. onFinish runs
        // once, after the whole merged stream has ended.
        addSubscription(model.getData(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean response) {
                // The section is chosen by the runtime type of the response. The statistics result
                // is read as a single object, while the other three results are read as lists.
                if (response instanceof GroupDataStatisticsBean){
                    GroupDataStatisticsBean statisticsBean = response.getResultBean(GroupDataStatisticsBean.class);
                    view.loadGroupStatistics(statisticsBean);
                }else if (response instanceof SubordinateListBean){
                    List<SubordinateListBean> list = response.getListResultBean(new TypeToken<List<SubordinateListBean>>(){});
                    view.loadSubordinateList(list);
                }else if (response instanceof ExcellentBean){
                    List<ExcellentBean> list = response.getListResultBean(new TypeToken<List<ExcellentBean>>(){});
                    view.loadExcellent(list);
                }else if (response instanceof GroupResultBean){
                    List<GroupResultBean> list = response.getListResultBean(new TypeToken<List<GroupResultBean>>(){});
                    view.loadGroupResult(list);
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onFinish() {
                // This hides the indicator that was shown just before the request.
                view.dismissRefresh();
            }
        });
    }
}
