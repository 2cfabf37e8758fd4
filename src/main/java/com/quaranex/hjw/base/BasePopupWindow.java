/*
 * Gives pop-up windows the same model and presenter wiring as screens. The constructor fills model
 * and presenter from ClassUtil.getT at positions 0 and 1, in the order of the M and P type
 * parameters. It then hands the model the shared ApiService and gives the presenter the host
 * activity as its context. Loading-dialog calls are forwarded to that activity, and onDestory
 * detaches the presenter.
 */
package com.quaranex.hjw.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zenlenix.f.frame.base.AppBaseActivity;
import com.zenlenix.f.frame.base.BaseModel;
import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.utils.ClassUtil;
import com.quaranex.hjw.net.ApiService;
import com.quaranex.hjw.net.ApiServiceFactory;

public class BasePopupWindow<M extends BaseModel, P extends BasePresenter> extends PopupWindow {
    public P presenter;
    public M model;
    public AppBaseActivity activity;

    public BasePopupWindow(AppBaseActivity activity, View contentView, int width, int height) {
        // The true argument makes the window focusable from creation; setFocusable below sets the
        // same flag again.
        super(contentView, width, height, true);
        this.activity = activity;

        model = ClassUtil.getT(this, 0);
        presenter = ClassUtil.getT(this, 1);
        // presenter can be null when getT yields nothing, so the context is only assigned when one
        // exists.
        if (presenter != null) {
            presenter.mContext = activity;
        }
        //设置点击窗口外边窗口消失
        setOutsideTouchable(true);
        //设置窗口获取焦点，否则无法响应按钮等的事件
        setFocusable(true);
        //设置下面代码后点击返回键才会消失
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must run after model is assigned above, otherwise the model is still null and receives
        // no service.
        setApiService();
        //监听窗口消失事件
        setOnDismissListener(() -> backgroundAlpha(activity, 1.0f));
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha (Activity activity, float bgAlpha) {
        // Changes the alpha of the whole activity window, e.g. 0.5f dims it behind the pop-up; the
        // dismiss listener set in the constructor calls this with 1.0f to restore full opacity.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Empty hook that the constructor never calls, so a subclass overriding it must invoke it
     * itself.
     */
    protected void initView(){

    }

    private void setApiService() {
        if (null != model) {
            ApiService apiService = ApiServiceFactory.getApiServiceInstance();
            model.setService(apiService);
        }

    }

    /**
     * These loading-dialog methods do nothing when activity is null, which happens if the
     * constructor received null.
     */
    public void showLoadingDialog() {
        if (null != activity) {
            activity.showLoadingDialog();
        }
    }

    /**
     * 显示 加载中 dialog
     */
    public void showLoadingDialog(String msg) {
        if (null != activity) {
            activity.showLoadingDialog(msg);
        }
    }

    public void dismissLoadingDialog() {
        if (null != activity) {
            activity.dismissLoadingDialog();
        }
    }

    /**
     * Only detaches the presenter; the model and the window itself are left untouched.
     */
    public void onDestory() {
        if (null != presenter) {
            presenter.detachView();
        }
    }
}
