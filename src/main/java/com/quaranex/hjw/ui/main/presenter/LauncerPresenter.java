/*
 * Decides where the launch screen goes next. It fetches the user profile and the summary text,
 * saves the text in preferences, and records the logged-in user. It then opens the page that
 * matches the user's renzhengState, or a target delivered by a push message. If the server returns
 * recode "999", the guide screen is opened and the launcher closes. Any other failure calls
 * view.loadFailure.
 */
package com.quaranex.hjw.ui.main.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.TextBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.quaranex.hjw.bean.IntentBean;
import com.quaranex.hjw.ui.login.activity.GuildActivity;
import com.quaranex.hjw.ui.main.activity.MainActivity;
import com.quaranex.hjw.ui.main.contract.LauncerContract;
import com.quaranex.hjw.utils.IntentUtil;
import com.quaranex.hjw.utils.LoginUtil;

import java.util.List;

public class LauncerPresenter extends LauncerContract.Presenter{

    @Override
    public void getUserInfo() {
        addSubscription(model.getUserInfo(), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean response) {
                // On success, the user is registered and the next page is opened before the view
                // is told about the result.
                if (response.isSucceed()){
                    UserBean userBean = response.getResultBean(UserBean.class);
                    LoginUtil.registerSucceed(userBean);
                    LoginUtil.loginSucceedToPager(mContext, userBean.getRenzhengState());
                    view.succeed(userBean);
                }else {
                    // Recode "999" takes the user to GuildActivity. mContext is cast to Activity
                    // so that the launcher can be finished and is not left on the back stack.
                    if (TextUtils.equals(response.getRecode(),"999")){
                        mContext.startActivity(new Intent(mContext, GuildActivity.class));
                        ((Activity)mContext).finish();
                    }else {
                        view.loadFailure();
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                view.loadFailure();
            }

            @Override
            public void onFinish() {

            }
        },false);
    }

    @Override
    public void getData(final boolean  isPush) {
        // The model combines both results into a list: index 0 holds the user result and index 1
        // holds the text result.
        addSubscription(model.getData(),new ApiCallback<List<CommonBean>>() {
            @Override
            public void onSuccess(List<CommonBean> response) {
                // An empty list is treated as a failed load.
                if (EmptyUtil.isEmpty(response)){
                    view.loadFailure();
                }else {
                    CommonBean userBean = response.get(0);
                    CommonBean textBean = response.get(1);
                    // The text result is checked first. If it failed, the user result is not
                    // examined at all, and the launcher reports a failure even when the user
                    // request succeeded.
                    if (!textBean.isSucceed()){
                        view.loadFailure();
                        return;
                    }
                    TextBean text = textBean.getResultBean(TextBean.class);
                    if (text != null){
                        // The text is saved under the key "textBean" only when it parsed to a
                        // non-null object.
                        PreferenceUtil.saveObject("textBean",text);
                    }
                    if (userBean.isSucceed()){
                        UserBean resultBean = userBean.getResultBean(UserBean.class);
                        LoginUtil.registerSucceed(resultBean);
                        // A push target is used only when renzhengState is 4 and the launch came
                        // from a push. In every other case, loginSucceedToPager chooses the page.
                        if (resultBean.getRenzhengState() == 4 && isPush){
                            Activity activity = (Activity) mContext;
                            // The push target is built from the IntentBean stored in the launching
                            // intent's "pushBean" extra. A null result means there is no usable
                            // target, so the normal page is opened.
                            Intent pushIntent = IntentUtil.getActionIntent(activity,(IntentBean) activity.getIntent().getSerializableExtra("pushBean"));
                            if (pushIntent == null){
                                LoginUtil.loginSucceedToPager(mContext,resultBean.getRenzhengState());
                            }else {
                                // If the push target is MainActivity, it is started directly.
                                // Otherwise MainActivity and the target are started together, with
                                // the target on top. For example, a push for a detail page opens
                                // that page, and pressing back returns to MainActivity.
                                if (pushIntent.getComponent().getClassName().equals(MainActivity.class.getName())){
                                    activity.startActivity(pushIntent);
                                }else {
                                    activity.startActivities(new Intent[]{new Intent(activity, MainActivity.class), pushIntent});
                                }
                            }

                        }else {
                            LoginUtil.loginSucceedToPager(mContext,resultBean.getRenzhengState());
                        }
                        view.succeed(resultBean);
                    }else {
                        // The same "999" handling as in getUserInfo applies here.
                        if (TextUtils.equals(userBean.getRecode(),"999")){
                            mContext.startActivity(new Intent(mContext, GuildActivity.class));
                            ((Activity)mContext).finish();
                        }else {
                            view.loadFailure();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                view.loadFailure();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getText() {
        addSubscription(model.getText(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean response) {
                // The text is saved only when the request succeeds, and textSucceed is called even
                // if the parsed text was null.
                if (response.isSucceed()){
                    TextBean text = response.getResultBean(TextBean.class);
                    if (text != null){
                        PreferenceUtil.saveObject("textBean",text);
                    }
                    view.textSucceed();
                }else {
                    view.loadFailure();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                view.loadFailure();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
