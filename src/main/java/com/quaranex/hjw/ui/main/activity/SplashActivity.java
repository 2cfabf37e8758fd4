/*
 * Shows a translucent launch screen for one second, then opens LauncherActivity and finishes.
 */
package com.quaranex.hjw.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenlenix.f.frame.net.image.ImageLoaderConfig;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SplashActivity extends Activity {

    /**
     * Image-loading options that put the source image in the disk cache, cross-fade over 500 ms
     * and load at high priority.
     */
    public ImageLoaderConfig splashConfig = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setAsBitmap(true)
            .setCrossFade(true)
            .setCrossDuration(500)
            .setSkipMemoryCache(false)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH).build();

    private Subscription subscription;
    private Observable<Long> observable;
    private boolean isFinish;//是否完成
    private boolean granted;//是否允许权限
    private boolean enoughTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置透明状态栏
        ScreenUtil.transparencyBar(this);
        setContentView(R.layout.activity_translucent);
        initView();
    }


    public void initView() {
        // Reads the stored "welcome_page" preference; a non-empty value currently changes nothing,
        // and the timer starts either way.
        String nativeSplash = PreferenceUtil.getString("welcome_page");
        if (!EmptyUtil.isEmpty(nativeSplash)) {
        }
        // 开启定时器
        startTimer();
    }

    private void start() {
    }

    private Intent getStartIntent() {
        return null;
    }

    // 开启定时器
    private void startTimer() {
        // After one second, and on the main thread, the callback starts LauncherActivity and
        // finishes this activity, so the splash does not stay on the back stack.
        subscription = Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe((aLong) -> {
                    startActivity(new Intent(this,LauncherActivity.class));
                    finish();
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the timer, so if the activity is destroyed before the second is up,
        // LauncherActivity is not started; onCreate always assigns the subscription before this
        // runs.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
