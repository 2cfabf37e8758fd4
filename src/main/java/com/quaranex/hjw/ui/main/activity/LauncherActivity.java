/*
 * Entry screen that either forwards a push at once or runs a splash that checks login. If the
 * intent carries isPush and the app already counts live references, it shows a translucent layout,
 * starts the push's target intent and finishes without attaching the presenter. Otherwise it plays
 * the splash animation. When the welcome image finishes animating, logged-in users trigger
 * presenter.getData(isPush) and others trigger presenter.getText. succeed just finishes,
 * textSucceed opens GuildActivity, and loadFailure offers a retry.
 */
package com.quaranex.hjw.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.IntentBean;
import com.quaranex.hjw.ui.login.activity.GuildActivity;
import com.quaranex.hjw.ui.main.contract.LauncerContract;
import com.quaranex.hjw.ui.main.model.LauncerModel;
import com.quaranex.hjw.ui.main.presenter.LauncerPresenter;
import com.quaranex.hjw.utils.IntentUtil;
import com.quaranex.hjw.utils.LoginUtil;
import com.quaranex.hjw.widget.BlankView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LauncherActivity extends BaseActivity<LauncerModel, LauncerPresenter> implements LauncerContract.View {

    BlankView blankView;
    ImageView imageView;
    ImageView ivLogo;
    private boolean isPush; //是否点击推送过来的
    private Subscription subscription;
    private boolean isFornt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPush = getIntent().getBooleanExtra("isPush", false);
        // Both conditions are needed: a push that arrives while getRefCount() is 0 still gets the
        // full splash.
        isFornt = App.getRefCount()>0 && isPush;
        if (isFornt) {
            setContentView(R.layout.activity_translucent);
        } else {
            setContentView(R.layout.activity_splash);
        }
    }


    @Override
    public void initView() {
        if (isFornt) {
            // If no intent can be built from pushBean, the activity still finishes and nothing is
            // opened.
            Intent pushIntent = IntentUtil.getActionIntent(activity, (IntentBean) getIntent().getSerializableExtra("pushBean"));
            if (pushIntent != null) startActivity(pushIntent);
            finish();
        } else {
            // The presenter is attached only on this splash path, since only this path makes
            // requests.
            presenter.attachView(model, this);
            blankView = (BlankView) findViewById(R.id.bv_blank_view);
            imageView = (ImageView) findViewById(R.id.iv_welcome_page);
            ivLogo = (ImageView) findViewById(R.id.iv_logo);
            // anim_out runs on the welcome image and anim_in on the blank view and logo. Only
            // anim_out's end, handled below, moves the flow on.
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_out);
            Animation animation1 = AnimationUtils.loadAnimation(activity, R.anim.anim_in);
            imageView.startAnimation(animation);
            blankView.startAnimation(animation1);
            ivLogo.startAnimation(animation1);
            // Status 3 is the waiting state: loadFailure switches to 2, and its retry sets 3
            // again.
            blankView.setStatus(3);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imageView.setVisibility(View.GONE);
                    blankView.setVisibility(View.VISIBLE);
                    ivLogo.setVisibility(View.VISIBLE);
                    // The same login check is repeated in the retry handler, so a retry always
                    // sends the request that matches the current login state.
                    if(LoginUtil.isLogin()){
                        presenter.getData(isPush);
                    }else {
                        presenter.getText();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    @Override
    public void showLoading(@Nullable String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void succeed(UserBean userBean) {
        finish();
    }

    @Override
    public void textSucceed() {
        startActivity(new Intent(activity, GuildActivity.class));
        finish();
    }

    @Override
    public void loadFailure() {
        blankView.setStatus(2);
        // Re-sends the request for the current login state, then puts the blank view back into the
        // status 3 waiting state.
        blankView.getButton().setOnClickListener(view -> {
            if(LoginUtil.isLogin()){
                presenter.getData(isPush);
            }else {
                presenter.getText();
            }
            blankView.setStatus(3);
        });
    }

    private void startTimer() {
        // After one second on the main thread, opens a new LauncherActivity and finishes this one.
        // The subscription is kept in a field.
        subscription = Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(along ->{
                    startActivity(new Intent(activity,LauncherActivity.class));
                    finish();
                });
    }
}
