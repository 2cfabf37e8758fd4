/*
 * Shows a team as two swipeable pages with tabs: all subordinates, and the recommended ones. Each
 * page is a MyGroupClassFragment built from the same id. An empty or missing "id" extra means the
 * user's own team. That case selects the "my" tab titles and adds a search button that opens
 * SearchProxyActivity for the page in view.
 */
package com.quaranex.hjw.ui.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.ui.group.fragment.MyGroupClassFragment;
import com.quaranex.hjw.widget.TitleBar;

/**
 * 我的团队（或某代理的团队）：全部下级 / 推荐的下级，各按级别分页；自己的团队可搜索
 */
public class MyGroupListActivity extends BaseActivity {

    private ViewPager viewPager;

    /**
     * @param id   代理账号，为空时查看自己的团队
     * @param name 代理姓名
     */
    public static void startIntent(Context context, String id, String name) {
        Intent intent = new Intent(context, MyGroupListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_my_group_list);
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("id");
        // EmptyUtil treats both null and "" as "mine", so a caller may pass either for its own
        // team.
        boolean isMine = EmptyUtil.isEmpty(id);
        String[] titles = isMine
                ? new String[]{getString(R.string.mine_subordinate), getString(R.string.my_recommend)}
                : new String[]{getString(R.string.he_subordinate), getString(R.string.he_recommend)};
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setBack().setOnClickListener(v -> finish());
        // The listener reads viewPager only when clicked; by then the field has been assigned a
        // few lines below.
        if (isMine) {
            // 搜索类型 "1" 我的下级，"2" 我的推荐
            titleBar.setRightRes(R.drawable.ic_group_search).setOnClickListener(v ->
                    SearchProxyActivity.startIntent(activity, String.valueOf(viewPager.getCurrentItem() + 1)));
        }
        viewPager = findViewById(R.id.vp_group);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives GROUP_ALL and any other position gives GROUP_RECOMMEND. The id
                // is passed on unchanged, even when empty.
                return MyGroupClassFragment.newInstance(position == 0 ? MyGroupClassFragment.GROUP_ALL
                        : MyGroupClassFragment.GROUP_RECOMMEND, id);
            }

            @Override
            public int getCount() {
                // The page count follows the title array, so there are always two pages.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Called after setAdapter, so the tab strip can read the titles from getPageTitle.
        titleBar.getSlidingTabLayout().setViewPager(viewPager);
    }
}
