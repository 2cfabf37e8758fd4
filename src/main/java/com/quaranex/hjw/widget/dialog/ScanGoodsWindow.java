/*
 * Shows a popup list of scanned goods that merges repeats into one row and totals their counts.
 * setData either raises the count on a matching entry or appends the new one. getSum adds
 * getStoragecount over all rows, and the delete control empties the list and notifies
 * OnDeleteAllListener. The adapter holds the entries, so every method reads and writes the list it
 * returns.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ScanGoodsBean;
import com.quaranex.hjw.ui.scan.adapter.ScanGoodsAdapter;
import com.quaranex.hjw.widget.BlankView;

import java.util.ArrayList;
import java.util.List;

public class ScanGoodsWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private OnDeleteAllListener onDeleteAllListener;
    private ScanGoodsAdapter scanGoodsAdapter;

    private ScanGoodsWindow(Context context) {
        // Height is half the screen height minus ScreenUtil.dp2px(context, 48); for example, with
        // 1920 and 144 the window is 960 - 144 = 816 pixels tall.
        super(LayoutInflater.from(context).inflate(R.layout.dialog_scan_goods, null),
                ActionBar.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2 - ScreenUtil.dp2px(context, 48), true);
        this.context = context;
        initView();
    }

    public static ScanGoodsWindow getInstance(Context context) {
        return new ScanGoodsWindow(context);
    }

    private void initView() {
        View contentView = this.getContentView();
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        contentView.findViewById(R.id.tv_delete).setOnClickListener(this);
        // Starts with an empty list, so the BlankView empty view shows until setData adds a row.
        scanGoodsAdapter = new ScanGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(scanGoodsAdapter);
        setFocusable(true);
        setTouchable(true);
        scanGoodsAdapter.setEmptyView(BlankView.newInstance(context, 1));
        //点击外部消失
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Matching uses ScanGoodsBean.equals through contains and indexOf. A bean equal to a listed
     * one only raises that entry's count and the new object is not stored; otherwise it is
     * appended as a new row.
     */
    public void setData(ScanGoodsBean scanGoodsBean) {
        List<ScanGoodsBean> list = scanGoodsAdapter.getData();
        if (scanGoodsAdapter.getData().contains(scanGoodsBean)) {
            list.get(list.indexOf(scanGoodsBean)).addStoragecount();
            // The whole list is redrawn because only the stored element changed, not the list
            // size.
            scanGoodsAdapter.notifyDataSetChanged();
        } else {
            scanGoodsAdapter.addData(scanGoodsBean);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(() -> {
            listener.onDismiss();
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // Clears the adapter's list in place, then redraws and sets the empty view again;
                // onDeleteAllListener must be set before this tap.
                scanGoodsAdapter.getData().clear();
                scanGoodsAdapter.notifyDataSetChanged();
                scanGoodsAdapter.setEmptyView(BlankView.newInstance(context, 1));
                onDeleteAllListener.onDeleteAllListener();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the total as a decimal string, and "0" for an empty list; for example, rows with
     * counts 2 and 3 give "5".
     */
    public String getSum() {
        List<ScanGoodsBean> list = scanGoodsAdapter.getData();
        if (EmptyUtil.isEmpty(list)) {
            return String.valueOf(0);
        } else {
            int sum = 0;
            for (ScanGoodsBean scanGoodsBean : list) {
                sum += scanGoodsBean.getStoragecount();
            }
            return String.valueOf(sum);
        }
    }

    public void setOnDeleteAllListener(OnDeleteAllListener onDeleteAllListener) {
        this.onDeleteAllListener = onDeleteAllListener;
    }

    /**
     * 回调
     */
    public interface OnDeleteAllListener {
        void onDeleteAllListener();
    }


}
