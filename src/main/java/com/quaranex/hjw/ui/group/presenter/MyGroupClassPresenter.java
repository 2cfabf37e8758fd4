/*
 * Loads the class entries for one stored id and passes the result to the view, and also builds the
 * three tabs shown above them. setID writes the id and both fetch methods read it, so setID has to
 * run before getData for the request to carry that id. getData picks the recommend request for
 * type 1 and the plain request for any other value. Both requests share one outcome rule: a
 * non-empty list goes to loadGroupClass, an empty one to noData, and an unsuccessful response or
 * failed call to loadFailure. hideLoading runs once the call finishes.
 */
package com.quaranex.hjw.ui.group.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.GroupClassBean;
import com.quaranex.hjw.bean.TabLayoutBean;
import com.quaranex.hjw.ui.group.contract.MyGroupClassContract;

import java.util.ArrayList;
import java.util.List;

public class MyGroupClassPresenter extends MyGroupClassContract.Presenter {

    /**
     * Id sent with both requests; it is null until setID runs, because setID is the only place
     * that writes it.
     */
    private String id;

    @Override
    public void getGroupClass() {
        addSubscription(model.getGroupClass(id), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    // The anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so Gson can parse the result as a list of GroupClassBean.
                    List<GroupClassBean> list = bean.getListResultBean(new TypeToken<List<GroupClassBean>>() {
                    });
                    if (EmptyUtil.isEmpty(list)) {
                        view.noData();
                    } else {
                        view.loadGroupClass(list);
                    }
                } else {
                    view.loadFailure();
                }
            }

            @Override
            public void onFailure(String msg) {
                view.loadFailure();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, false);
    }

    @Override
    public ArrayList<CustomTabEntity> getTabData() {
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        // The first tab passes 0 for both drawable arguments. The other two tabs pass the same
        // drawable twice.
        list.add(new TabLayoutBean(mContext.getString(R.string.all), 0, 0));
        list.add(new TabLayoutBean(mContext.getString(R.string.have_relative), R.drawable.ic_rb_have_relative, R.drawable.ic_rb_have_relative));
        list.add(new TabLayoutBean(mContext.getString(R.string.cut_relative), R.drawable.ic_cut_relative, R.drawable.ic_cut_relative));
        return list;
    }

    @Override
    public void getGroupRecommendClass() {
        addSubscription(model.getGroupRecommendClass(id), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    List<GroupClassBean> list = bean.getListResultBean(new TypeToken<List<GroupClassBean>>() {
                    });
                    if (EmptyUtil.isEmpty(list)) {
                        view.noData();
                    } else {
                        view.loadGroupClass(list);
                    }
                } else {
                    view.loadFailure();
                }
            }

            @Override
            public void onFailure(String msg) {
                view.loadFailure();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, false);
    }

    @Override
    public void getData(int type) {
        // Only type 1 selects the recommend endpoint, so 0 or any other value falls through to
        // getGroupClass.
        if (type == 1) {
            getGroupRecommendClass();
        } else {
            getGroupClass();
        }
    }

    @Override
    public void setID(String id) {
        // The value goes through EmptyUtil.checkString before it is stored, so later requests send
        // that helper's result rather than the raw argument.
        this.id = EmptyUtil.checkString(id);
    }
}
