/*
 * Shows a three-page swipeable guide with a row of dot indicators, plus the ways into the account:
 * phone login and registration each open their own screen, and the WeChat button asks the
 * presenter to start a WeChat login. The WeChat code comes back as a WxLoginEvent and is passed to
 * presenter.loginOfWX. A LoginSucceedEvent closes the screen. The inner adapter owns the dot row:
 * it builds one dot per page when it is constructed and moves the selected state as pages change.
 */
package com.quaranex.hjw.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.event.LoginSucceedEvent;
import com.quaranex.hjw.event.WxLoginEvent;
import com.quaranex.hjw.ui.login.contract.LoginContract;
import com.quaranex.hjw.ui.login.model.LoginModel;
import com.quaranex.hjw.ui.login.presenter.LoginPresenter;
import com.quaranex.hjw.utils.TextDrawUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuildActivity extends BaseActivity<LoginModel, LoginPresenter> implements LoginContract.View {


    @BindView(R.id.guild_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_phone_login)
    TextView enter;
    @BindView(R.id.ll_view_pager_selector)
    LinearLayout llViewPagerSelector;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * getCount returns this value and instantiateItem indexes mGuildImgs by position, so it must
     * not exceed the array length; both are 3 here.
     */
    private int mPageSize = 3;
    private int[] mGuildImgs = {R.drawable.ic_guild_1, R.drawable.ic_guild_2, R.drawable.ic_guild_3};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guild);
        // The adapter's constructor fills llViewPagerSelector and registers itself on viewPager,
        // so it is created only after setContentView has put those views in place.
        viewPager.setAdapter(new GuildAdapter());
    }

    @Override
    public void initView() {
        // The presenter needs this view attached before the WeChat button can call wxLogin.
        presenter.attachView(model, this);
        tvRegister.setText(TextDrawUtils.getTextSpanForColor(activity, getResources().getColor(R.color.purple2), getString(R.string.register_click_tips), getString(R.string.register_click)));
    }


    @OnClick(R.id.tv_wx_login)
    void onClick() {
        //调起微信登录
        this.presenter.wxLogin();
    }


    @Override
    public void showLoading(@Nullable String message) {
        this.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        this.dismissLoadingDialog();
    }

    @OnClick({R.id.tv_phone_login, R.id.tv_register})
    public void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_phone_login:
                this.startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.tv_register:
                this.startActivity(new Intent(activity, RegisterStep1Activity.class));
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginSucceed(WxLoginEvent event) {
        // LoginActivity subscribes to the same event. Comparing the event key with this class's
        // full name means only the activity the key names exchanges the code.
        if (this.getClass().getName().equals(event.getKey())) {
            presenter.loginOfWX(event.getCode());
        }
    }

    @Override
    public void loginSucceed(LoginSucceedEvent event) {
        finish();
    }

    @Override
    public void getCodeSucceed() {

    }

    @Override
    public void getVoiceCodeSucceed() {

    }

    @Override
    public void loadFailure() {


    }

    @Override
    public void loginSucceed(UserBean userBean) {

    }

    @Override
    public void switchModel(boolean isCodeLogin) {

    }


    /**
     * viewpager适配器
     */

    private class GuildAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

        /**
         * Index of the dot currently marked selected; it starts at 0 to match the first dot that
         * intiSelector selects.
         */
        private int lastPosition;

        GuildAdapter() {
            intiSelector();
            viewPager.addOnPageChangeListener(this);
        }

        @Override
        public int getCount() {
            return mPageSize;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent, so the item root's own layout params are not applied;
            // addView below gives it the container's defaults.
            View view = getLayoutInflater().inflate(R.layout.item_guild_img, null);

            ImageView imageView = view.findViewById(R.id.iv_content);

            ImageLoader.load(imageView, mGuildImgs[position], ImageLoader.noCacheConfig);

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        private void intiSelector() {
            // Clearing first keeps the number of dots equal to getCount even if the row already
            // holds children.
            llViewPagerSelector.removeAllViews();

            for (int i = 0; i < getCount(); i++) {
                ImageView v = new ImageView(GuildActivity.this);
                v.setImageResource(R.drawable.bg_guild_view_pager_selector);
                // Each dot is a 10dp square, and every dot after the first gets an 8dp left gap,
                // so three dots span 10+8+10+8+10 = 46dp.
                int pd = ScreenUtil.dp2px(GuildActivity.this, 10);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(pd, pd);
                if (i > 0) {
                    lp.leftMargin = ScreenUtil.dp2px(GuildActivity.this, 8);

                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                }
                v.setLayoutParams(lp);
                llViewPagerSelector.addView(v);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The old dot is deselected before the new one is selected. Going from page 0 to 1
            // clears dot 0, marks dot 1 and stores 1, so one dot stays selected.
            llViewPagerSelector.getChildAt(lastPosition).setSelected(false);
            llViewPagerSelector.getChildAt(position).setSelected(true);
            lastPosition = position;


        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}
