/*
 * Fills the home page. getData starts all section requests at once and sends each result to its
 * section by type. getActionRecord then loads further pages of action records for the view's
 * load-more list. The page field is shared by both methods, so a refresh resets the paging that
 * load-more continues.
 */
package com.quaranex.hjw.ui.main.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.ActionRecordBean;
import com.quaranex.hjw.bean.BannerBean;
import com.quaranex.hjw.bean.BusinessBean;
import com.quaranex.hjw.bean.GroupBean;
import com.quaranex.hjw.bean.HandleBean;
import com.quaranex.hjw.bean.InventoryBean;
import com.quaranex.hjw.bean.RelativeBean;
import com.quaranex.hjw.ui.main.contract.MainFragmentContract;

import java.util.List;

public class MainFragmentPresenter extends MainFragmentContract.Presenter{
    /**
     * Holds the next action-record page to request. For example, getData loads page 1 and raises
     * this to 2, so the next getActionRecord call asks for page 2.
     */
    private int page = 1;

    @Override
    public void getData() {
        // page is reset before the merged request, because the merged request always fetches page
        // 1 of the action records.
        page = 1;
        // The callback is raw because the merged stream emits several bean types, and onSuccess
        // sorts them with instanceof checks.
        addSubscription(model.getData(), new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                if (response instanceof BannerBean){
                    BannerBean bannerBean = (BannerBean) response;
                    List<BannerBean> bannerList = bannerBean.getListResultBean(new TypeToken<List<BannerBean>>(){});
                    view.loadBanner(bannerList);
                }else if (response instanceof GroupBean){
                    GroupBean groupBean = (GroupBean) response;
                    List<GroupBean> groupList = groupBean.getListResultBean(new TypeToken<List<GroupBean>>(){});
                    view.loadGroup(groupList);
                }else if (response instanceof InventoryBean){
                    InventoryBean inventoryBean = (InventoryBean) response;
                    List<InventoryBean> inventoryBeanList = inventoryBean.getListResultBean(new TypeToken<List<InventoryBean>>(){});
                    view.loadInventory(inventoryBeanList);
                }else if (response instanceof BusinessBean){
                    BusinessBean businessBean = (BusinessBean) response;
                    List<BusinessBean> businessBeanList = businessBean.getListResultBean(new TypeToken<List<BusinessBean>>(){});
                    view.loadBusiness(businessBeanList);
                }else if (response instanceof RelativeBean){
                    RelativeBean relativeBean = (RelativeBean) response;
                    List<RelativeBean> relativeBeanList = relativeBean.getListResultBean(new TypeToken<List<RelativeBean>>(){});
                    view.loadRelative(relativeBeanList);
                }else if (response instanceof ActionRecordBean){
                    ActionRecordBean actionRecordBean = (ActionRecordBean) response;
                    List<ActionRecordBean> actionRecordList = actionRecordBean.getListResultBean(new TypeToken<List<ActionRecordBean>>(){});
                    // An empty first page calls view.noData(false), and page stays at 1.
                    if (EmptyUtil.isEmpty(actionRecordList)){
                        view.noData(false);
                    }else {
                        view.setActionRecord(actionRecordList);
                        view.loadMoreComplete();
                        // page advances only after a non-empty page has been shown.
                        page++;
                    }
                }else if (response instanceof HandleBean){
                    HandleBean handleBean = (HandleBean) response;
                    // The handle count is read as a single object, unlike the other sections,
                    // which are read as lists.
                    HandleBean bean = handleBean.getResultBean(HandleBean.class);
                    view.loadHandle(bean);
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onFinish() {
                // getData does not show the refresh indicator itself. It only hides it when the
                // merged stream ends.
                view.dismissRefresh();
            }
        });
    }

    @Override
    public void getActionRecord() {
        addSubscription(model.getActionRecord(page), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean response) {
                if (response.isSucceed()){
                    List<ActionRecordBean> list = response.getListResultBean(new TypeToken<List<ActionRecordBean>>(){});
                    // An empty page means no more records, so loadMoreEnd is called and page is
                    // not advanced.
                    if (EmptyUtil.isEmpty(list)){
                        view.loadMoreEnd();
                    }else {
                        view.addActionRecord(list);
                        view.loadMoreComplete();
                        page++;
                    }
                } else {
                    // On a failed response or a failed request, page is left unchanged, so
                    // retrying load-more asks for the same page again.
                    view.loadMoreFail();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                view.loadMoreFail();
            }

            @Override
            public void onFinish() {

            }
        },false);
    }
}
