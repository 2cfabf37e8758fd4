/*
 * Shows the goods chosen for a warehouse move with their total, and submits the move for the given
 * account. initView reads the account and goods from the intent. The button first submits with an
 * empty password, and a result for request 1001 carrying a "password" extra submits the same goods
 * again with it. succeed returns RESULT_OK to the caller and closes.
 */
package com.quaranex.hjw.ui.warehouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.PickGoodsBean;
import com.quaranex.hjw.ui.warehouse.adapter.MoveWareGoodsAdapter;
import com.quaranex.hjw.ui.warehouse.contract.ConfirmMoveWarehouseContract;
import com.quaranex.hjw.ui.warehouse.model.ConfirmMoveWarehouseModel;
import com.quaranex.hjw.ui.warehouse.presenter.ConfirmMoveWarehousePresenter;
import com.quaranex.hjw.widget.TitleBar;

import java.util.ArrayList;

/**
 * 确认移仓（extra "account"、"name"、选中的商品 "goods"）；需要支付密码时输入后重新提交
 */
public class ConfirmMoveWarehouseActivity extends BaseActivity<ConfirmMoveWarehouseModel, ConfirmMoveWarehousePresenter> implements ConfirmMoveWarehouseContract.View {
    private String account;
    private ArrayList<PickGoodsBean> goods;

    /**
     * Started for a result with request code 1000, so the caller gets RESULT_OK after a successful
     * move.
     */
    public static void startIntent(Activity activity, String account, String name, ArrayList<PickGoodsBean> goods) {
        Intent intent = new Intent(activity, ConfirmMoveWarehouseActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("name", name);
        intent.putParcelableArrayListExtra("goods", goods);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the pick-goods layout; initView retitles it and fills in the tips line, total and
        // button.
        setContentView(R.layout.warehouse_activity_pick_goods);
    }

    @Override
    public void initView() {
        account = getIntent().getStringExtra("account");
        goods = getIntent().getParcelableArrayListExtra("goods");
        // Missing goods become an empty list, so the sum and the list below see zero items.
        if (goods == null) goods = new ArrayList<>();
        presenter.attachView(model, this);
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.confirm_move);
        titleBar.setBack().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_tips)).setText(getString(R.string.move_to,
                String.valueOf(getIntent().getStringExtra("name")).trim(), String.valueOf(account)));
        // The list comes only from the intent, so pull-to-refresh is turned off.
        findViewById(R.id.swipe_refresh_layout).setEnabled(false);
        int sum = 0;
        // Total of the chosen quantities; e.g. two goods with pickNum 2 and 3 show 5.
        for (PickGoodsBean bean : goods) sum += bean.pickNum;
        ((TextView) findViewById(R.id.tv_sum)).setText(getString(R.string.pick_sum, String.valueOf(sum)));
        TextView btnNext = findViewById(R.id.btn_next);
        btnNext.setText(R.string.confirm_move);
        // The first submission carries an empty password.
        btnNext.setOnClickListener(v -> presenter.moveWarehouse(account, goods, ""));

        RecyclerView recyclerView = findViewById(R.id.rv_content);
        MoveWareGoodsAdapter moveWareGoodsAdapter = new MoveWareGoodsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(moveWareGoodsAdapter);
        moveWareGoodsAdapter.setNewData(goods);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //输入支付密码后重新提交
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            // Only a successful result for request 1001 that has data resubmits, reusing the same
            // account and goods with the returned password.
            presenter.moveWarehouse(account, goods, data.getStringExtra("password"));
        }
    }

    @Override
    public void succeed() {
        ToastUtil.showCenterSingleMsg(R.string.move_succeed);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading(@Nullable String msg) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void loadFailure() {
    }
}
