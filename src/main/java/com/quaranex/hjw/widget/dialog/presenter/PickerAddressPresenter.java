/*
 * Runs the model's address requests and routes the results to the view. Each call subscribes
 * through addSubscription with a listener and a TypeToken, so the response is parsed as a
 * List<AddressNameBean>. Success and failure are both reported to the view tagged with the
 * caller's level.
 */
package com.quaranex.hjw.widget.dialog.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.AddressNameBean;
import com.quaranex.hjw.widget.dialog.contract.PickerAddressContract;

import java.util.List;

public class PickerAddressPresenter extends PickerAddressContract.Presenter {


    /**
     * loadLevel is final so the anonymous listener can capture it and hand it back unchanged.
     */
    @Override
    public void getProvinceList(final int loadLevel) {
        addSubscription(model.getProvinceList(), new OnListResponseListener<List<AddressNameBean>>() {

            // The paging and finish callbacks are left empty; only failure and success reach the
            // view.
            @Override
            public void addPage() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFail() {
                view.loadFailure(loadLevel);
            }

            @Override
            public void onResponse(List<AddressNameBean> response) {
                view.loadAreaList(response,loadLevel);
            }
        }, new TypeToken<List<AddressNameBean>>(){},true);
    }

    /**
     * Follows the same flow as getProvinceList, with the parent id passed on to the model.
     */
    @Override
    public void getAreaList(String id, final int loadLevel) {
        addSubscription(model.getAreaList(id), new OnListResponseListener<List<AddressNameBean>>() {

            @Override
            public void addPage() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFail() {
                view.loadFailure(loadLevel);
            }

            @Override
            public void onResponse(List<AddressNameBean> response) {
                view.loadAreaList(response,loadLevel);
            }
        }, new TypeToken<List<AddressNameBean>>(){},true);
    }
}
