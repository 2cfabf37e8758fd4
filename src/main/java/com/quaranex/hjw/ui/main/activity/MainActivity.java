/*
 * Hosts the app's four main tabs: a bottom RadioGroup picks a tab, a ViewPager shows its page, and
 * a shared TitleBar is reconfigured for each tab. Each tab is keyed by a fragment class name, and
 * the same key can arrive as the "index" Intent extra. setChecked turns that key into a radio
 * check, which fires onCheckedChanged and then switchFragment, which moves the pager and calls
 * setTitle. The fragmentIndex field records the current key; the title-bar click handlers read it
 * to decide what each button does. After setup, the presenter asks for version info, and a
 * returned VersionBean opens an update dialog that can start a download.
 */
package com.quaranex.hjw.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlenix.f.frame.base.AppBaseActivity;
import com.zenlenix.f.frame.listener.OnPermissionListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PermissionUtil;
import com.zenlenix.f.frame.utils.StatusBarUtil;
import com.zenlenix.f.frame.utils.SystemUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.VersionBean;
import com.quaranex.hjw.event.DownloadCompleteEvent;
import com.quaranex.hjw.service.DownloadService;
import com.quaranex.hjw.ui.group.activity.OpenProxyActivity;
import com.quaranex.hjw.ui.group.activity.ProxyWarehouseActivity;
import com.quaranex.hjw.ui.main.adapter.MainPagerAdapter;
import com.quaranex.hjw.ui.main.contract.MainContract;
import com.quaranex.hjw.ui.main.fragment.GroupManageFragment;
import com.quaranex.hjw.ui.main.fragment.MainFragment;
import com.quaranex.hjw.ui.main.fragment.MineFragment;
import com.quaranex.hjw.ui.main.fragment.WarehouseFragment;
import com.quaranex.hjw.ui.main.model.MainModel;
import com.quaranex.hjw.ui.main.presenter.MainPreseter;
import com.quaranex.hjw.ui.mine.activity.MessageActivity;
import com.quaranex.hjw.ui.mine.activity.SettingActivity;
import com.quaranex.hjw.ui.scan.android.CaptureActivity;
import com.quaranex.hjw.ui.scan.bean.ZxingConfig;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.UpdateDialog;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 程序首页
 */
public class MainActivity extends BaseActivity<MainModel, MainPreseter> implements RadioGroup.OnCheckedChangeListener,
        MainContract.View {

    /**
     * Fully qualified class names used as tab keys; getIndex maps them to pager positions 0 to 3,
     * and callers pass them in the "index" extra.
     */
    public static final String FRAGMENT_INDEX_0 = MainFragment.class.getName();
    public static final String FRAGMENT_INDEX_1 = WarehouseFragment.class.getName();
    public static final String FRAGMENT_INDEX_2 = GroupManageFragment.class.getName();
    public static final String FRAGMENT_INDEX_3 = MineFragment.class.getName();

    @BindView(R.id.rg_bottom)
    public RadioGroup radioGroup;
    @BindView(R.id.tb_title)
    public TitleBar titleBar;

    @BindView(R.id.radioButton1)
    RadioButton rbSearch;

    @BindView(R.id.body)
    ViewPager viewPager;


    private HashMap<String, Fragment> fragmentList;
    /**
     * Holds the currently shown tab key; it is null until the first switch, so the first
     * switchFragment call always runs.
     */
    private String fragmentIndex;//fragment 标识
    /**
     * Set by the first back press and cleared by a two-second timer, so only a second press inside
     * that window closes the activity.
     */
    private boolean isFinish;

    private UpdateDialog updateDialog;
    private Bundle savedInstanceState;


    /**
     * Turns a tab key into a pager position. A null, empty or unrecognised key gives 0, so such
     * input lands on the first page.
     */
    private int getIndex(String index) {
        int indexInt = 0;
        if (!EmptyUtil.isEmpty(index))
            if (index.equals(FRAGMENT_INDEX_0))
                indexInt = 0;
            else if (index.equals(FRAGMENT_INDEX_1))
                indexInt = 1;
            else if (index.equals(FRAGMENT_INDEX_2))
                indexInt = 2;
            else if (index.equals(FRAGMENT_INDEX_3))
                indexInt = 3;
        return indexInt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.main_activity_main);
    }

    @Override
    public void initView() {
        // Attached first because the version request at the end of this method goes through the
        // presenter.
        presenter.attachView(model,this);

        titleBar.setStatusBarHeight();
        StatusBarUtil.changeStatusBar(activity, false);

        // The left button changes role with the tab: it scans on tab 0 and opens settings on tab
        // 3. On the other tabs setTitle hides it and the click does nothing.
        titleBar.setBackRes(R.drawable.nav_scan).setOnClickListener(view -> {
            if (TextUtils.equals(fragmentIndex, FRAGMENT_INDEX_0)) {
                // The scanner starts only after both storage and camera are granted; a denial
                // shows the permission-manager prompt instead.
                requestPermissions(new OnPermissionListener() {
                    @Override
                    public void permissionsGranted() {
                        Intent intent = new Intent(MainActivity.this, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(false);
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 1000);
                    }

                    @Override
                    public void permissionsDenied() {
                        showPermissionManagerDialog(getString(R.string.permission_camera_storage));
                    }

                    @Override
                    public void permissionsRationale() {
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
            } else if (TextUtils.equals(fragmentIndex, FRAGMENT_INDEX_3)) {
                startActivity(new Intent(activity, SettingActivity.class));
            } else if (TextUtils.equals(fragmentIndex, FRAGMENT_INDEX_1)) {

            } else if (TextUtils.equals(fragmentIndex, FRAGMENT_INDEX_2)) {

            }
        });

        titleBar.setRightRes(R.drawable.ic_msg).setOnClickListener(view -> startActivity(new Intent(activity, MessageActivity.class)));
        // The right text button opens the warehouse screen on tab 1 and the open-proxy screen on
        // tab 2; setTitle hides it on tabs 0 and 3.
        titleBar.getTvRight().setOnClickListener(view -> {
            if (TextUtils.equals(fragmentIndex, FRAGMENT_INDEX_0)) {

            } else if (TextUtils.equals(fragmentIndex, FRAGMENT_INDEX_1)) {
                ProxyWarehouseActivity.startIntent(activity, 0, null,null);
            } else if (TextUtils.equals(fragmentIndex, FRAGMENT_INDEX_2)) {
                startActivity(new Intent(activity, OpenProxyActivity.class));
            } else if (TextUtils.equals(fragmentIndex, FRAGMENT_INDEX_3)) {

            }
        });

        // Registered before initFragment, so the radio check done there fires onCheckedChanged and
        // sets the first title.
        radioGroup.setOnCheckedChangeListener(this);

        initFragment();

        // Sends the platform name and the local version code as a string, for example "android"
        // and "12".
        presenter.getVersionInfo("android", String.valueOf(SystemUtil.getLocalVersion(this.activity)));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reselects a tab when the activity is reused with a new Intent, using the same "index"
        // rules as at start-up.
        setChecked(intent);
    }

    /**
     * Checks the radio button for the "index" extra and returns the raw extra. Empty selects tab
     * 0. A non-empty value that matches no key checks nothing and leaves fragmentIndex as it was.
     * The radio check runs switchFragment through the listener before fragmentIndex is assigned
     * here.
     */
    private String setChecked(Intent intent) {
        String index = intent.getStringExtra("index");
        if (EmptyUtil.isEmpty(index)) {
            radioGroup.check(R.id.radioButton0);
            fragmentIndex = FRAGMENT_INDEX_0;
        } else {
            if (TextUtils.equals(index, FRAGMENT_INDEX_1)) {
                radioGroup.check(R.id.radioButton1);
                fragmentIndex = index;
            } else if (TextUtils.equals(index, FRAGMENT_INDEX_2)) {
                radioGroup.check(R.id.radioButton2);
                fragmentIndex = index;
            } else if (TextUtils.equals(index, FRAGMENT_INDEX_3)) {
                radioGroup.check(R.id.radioButton3);
                fragmentIndex = index;
            }

        }
        return index;
    }

    /**
     * 加载fragment
     */
    private void initFragment() {
        String index = setChecked(getIntent());

        // 设置ViewPager
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // Uses the raw extra, so a missing or unknown value opens page 0 without animation.
        viewPager.setCurrentItem(getIndex(index), false);

    }


    /**
     * Checking this button makes the RadioGroup fire onCheckedChanged, which switches to tab 1.
     */
    public void checkSelect() {
        rbSearch.setChecked(true);
    }


    public void switchFragment(String index) {

        // The bar colour is set before the early return, so tab 3 always gets the solid purple and
        // every other tab the gradient, even when the tab is reselected.
        if (index.equals(FRAGMENT_INDEX_3)) {
            titleBar.setBarBackgroundColor(R.color.purple2);
        } else {
            titleBar.setBarBackgroundDrawable(R.drawable.bg_fuchsia_purple_gradient);
        }
        // Reselecting the current tab skips the pager move and the title rebuild.
        if (index.equals(fragmentIndex)) {
            return;
        }

        viewPager.setCurrentItem(getIndex(index), false);
        setTitle(index);

        fragmentIndex = index;
    }

    /**
     * Rebuilds the title bar for a tab. The final else handles tab 1 and also any unrecognised
     * key. Tab 2 clears the text button's icons and tab 1 sets one, because both share that
     * button.
     */
    public void setTitle(String fragmentIndex) {
        if (TextUtils.equals(fragmentIndex, FRAGMENT_INDEX_0)) {
            titleBar.setBackRes(R.drawable.nav_scan);
            titleBar.setRightRes(R.drawable.ic_msg);
            titleBar.getTvRight().setVisibility(View.GONE);
            titleBar.setIVTitle();
        } else if (TextUtils.equals(fragmentIndex, FRAGMENT_INDEX_3)) {
            titleBar.setTitle(R.string.mine);
            titleBar.setBackRes(R.drawable.ic_setting);
            titleBar.getTvRight().setVisibility(View.GONE);
            titleBar.setRightRes(R.drawable.ic_msg);
        } else if (TextUtils.equals(fragmentIndex, FRAGMENT_INDEX_2)) {
            titleBar.setRigehtIVGone();
            titleBar.setTitle(R.string.mine_group);
            titleBar.setBackGone();
            titleBar.getTvRight().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            titleBar.setRightText(R.string.open_proxy);
        } else {
            titleBar.setTitle(R.string.mine_warehouse);
            titleBar.setRigehtIVGone();
            titleBar.setBackGone();
            titleBar.setRightText(R.string.warehouse_detail);
            titleBar.getTvRight().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warehouse_detail, 0, 0, 0);
        }
    }

    @Override
    public void showLoading(@Nullable String message) {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void dismissRefresh() {

    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void loadMoreFail() {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void noData(boolean isData) {

    }

    @Override
    public void onBackPressed() {
        if (isFinish) {
            finish();
        } else {
            isFinish = true;
            Toast.makeText(activity, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
            // The timer resets the flag after two seconds. For example, presses at 0 s and 1.5 s
            // close the activity, while presses at 0 s and 3 s show the toast twice.
            Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(index -> isFinish = false);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.radioButton0:
                switchFragment(FRAGMENT_INDEX_0);
                break;
            case R.id.radioButton1:
                switchFragment(FRAGMENT_INDEX_1);
                break;
            case R.id.radioButton2:
                switchFragment(FRAGMENT_INDEX_2);
                break;
            case R.id.radioButton3:
                switchFragment(FRAGMENT_INDEX_3);
                break;
        }
    }

    /**
     * Delivered on the main thread when a download finishes, and opens the package installer view
     * for the file at the event's path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadComplete(DownloadCompleteEvent event) {
        try {
            Intent mIntent = new Intent("android.intent.action.VIEW");
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Grants URI read and write access so the receiving app can open the file; any failure
            // in building or starting the Intent is caught and only printed.
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mIntent.setDataAndType(event.getPath(), "application/vnd.android.package-archive");
            startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadVersion(VersionBean bean) {
        // The dialog is built only for the first VersionBean; later calls show the same dialog,
        // whose confirm action still uses that first bean.
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(activity,bean);
            updateDialog.setOnConfirmListener(() -> requestPermissions(new OnPermissionListener() {
                @Override
                public void permissionsGranted() {
                    // The download service starts only when this check returns true after storage
                    // permission is granted, and its "url" extra comes from the bean's note field.
                    if (PermissionUtil.checkIsAndroidO((AppBaseActivity) activity)) {
                        Intent intent = new Intent(activity, DownloadService.class);
                        intent.putExtra("url", bean.getNote());
                        startService(intent);
                    }
                }

                @Override
                public void permissionsDenied() {
                    showPermissionManagerDialog(getString(R.string.permission_storage));
                }

                @Override
                public void permissionsRationale() {

                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"));
        }
        updateDialog.show();
    }
}
