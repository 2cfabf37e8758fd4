/*
 * Loads the list for the area picker: getData subscribes to the model's list of
 * AZItemEntity<AreaBean> and passes a successful result straight to the view.
 */
package com.quaranex.hjw.ui.login.presenter;

import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.quaranex.hjw.bean.AreaBean;
import com.quaranex.hjw.ui.login.contract.PickAreaContract;
import com.quaranex.hjw.widget.azlist.AZItemEntity;

import java.util.List;

public class PickAreaPresenter extends PickAreaContract.Presenter {

    @Override
    public void getData() {
        addSubscription(model.getData(mContext), new ApiCallback<List<AZItemEntity<AreaBean>>>() {
            @Override
            public void onSuccess(List<AZItemEntity<AreaBean>> model) {
                // The list goes to the view exactly as received, with no sorting or filtering
                // here.
                view.loadData(model);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

}
