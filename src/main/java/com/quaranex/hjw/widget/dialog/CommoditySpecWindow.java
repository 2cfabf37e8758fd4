/*
 * Shows a bottom popup with a product's image, name, chosen spec and stock, and its spec options
 * in a three-column grid. The list and product bean given at construction go through setData,
 * which takes the bean flagged isSelected as the starting choice. Tapping a grid cell moves the
 * selected state to that cell and updates the name and spec text. Tapping the buy button passes
 * the chosen spec's productItemId to OnPickerListener. Showing the popup dims the host activity to
 * half alpha, and dismissing it restores full alpha.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.CommodityListBean;
import com.quaranex.hjw.bean.CommoditySpecBean;
import com.quaranex.hjw.ui.order.adapter.CommoditySpecAdapter;
import com.quaranex.hjw.utils.TextDrawUtils;

import java.util.List;

public class CommoditySpecWindow extends PopupWindow implements View.OnClickListener {

    private CommoditySpecAdapter commoditySpecAdapter;
    private ImageView ivGoodsImg;
    private OnPickerListener onPickerListener;
    private Context context;
    private CommoditySpecBean selectedBean;
    private List<CommoditySpecBean> list;
    private CommodityListBean commodityListBean;
    private TextView tvGoodsName;
    private TextView tvSpec;
    private TextView tvStock;

    public static CommoditySpecWindow getInstance(Context context, List<CommoditySpecBean> list, CommodityListBean commodityListBean) {
        return new CommoditySpecWindow(context, list, commodityListBean);
    }

    private CommoditySpecWindow(Context content, List<CommoditySpecBean> list, CommodityListBean commodityListBean) {
        // The popup is focusable from the start, full width and as tall as its content.
        super(LayoutInflater.from(content).inflate(R.layout.order_dialog_commodity_spec, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.list = list;
        this.commodityListBean = commodityListBean;
        this.context = content;
        initView();
    }

    private void initView() {
        View contentView = getContentView();
        RecyclerView rvSpecContent = contentView.findViewById(R.id.rv_spec_content);
        tvGoodsName = contentView.findViewById(R.id.tv_goods_name);
        tvSpec = contentView.findViewById(R.id.tv_specification);
        tvStock = contentView.findViewById(R.id.tv_stock_sum);
        ivGoodsImg = contentView.findViewById(R.id.iv_goods_img);
        contentView.findViewById(R.id.tv_now_buy).setOnClickListener(this);
        // Three columns with a transparent 12dp divider between cells.
        rvSpecContent.setLayoutManager(new GridLayoutManager(context,3));
        rvSpecContent.addItemDecoration(new GridDividerDecoration(context, ScreenUtil.dp2px(context, 12), context.getResources().getColor(R.color.transparent)));
        commoditySpecAdapter = new CommoditySpecAdapter();
        rvSpecContent.setAdapter(commoditySpecAdapter);
        setOutsideTouchable(true);
        // This background is later replaced by the transparent ColorDrawable set at the end of
        // initView.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        // Binding the adapter to the RecyclerView lets getViewByPosition find item views in the
        // click handler.
        commoditySpecAdapter.bindToRecyclerView(rvSpecContent);
        commoditySpecAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Looks up the row of the previous pick by its index in the adapter data;
            // getViewByPosition returns null when that row has no bound view, so the null check
            // skips clearing it.
            TextView tvSpec = (TextView) adapter.getViewByPosition(adapter.getData().indexOf(selectedBean), R.id.tv_spec);
            if (tvSpec != null) {
                tvSpec.setSelected(false);
            }
            view.findViewById(R.id.tv_spec).setSelected(true);
            // Only the spec and name change on a tap; the stock line comes from commodityListBean
            // and stays the same.
            selectedBean = (CommoditySpecBean) adapter.getData().get(position);
            this.tvSpec.setText(EmptyUtil.checkString(selectedBean.getProductSpecs()));
            tvGoodsName.setText(EmptyUtil.checkString(selectedBean.getProductName()));
        });
        // Restores full alpha on the host window when the popup closes, undoing the dim applied in
        // show.
        setOnDismissListener(() -> backgroundAlpha((Activity) context, 1.0f));
        setData(list, commodityListBean);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void show(View parent) {
        backgroundAlpha((Activity) context, 0.5f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setData(List<CommoditySpecBean> list, CommodityListBean commodityListBean) {
        this.commodityListBean = commodityListBean;
        this.list = list;
        // The first bean with isSelected true becomes the choice. If none is flagged, the previous
        // choice is kept, so the first call needs at least one flagged bean because selectedBean
        // is used right after.
        for (CommoditySpecBean bean : list) {
            if (bean.isSelected()) {
                this.selectedBean = bean;
                break;
            }
        }
        tvGoodsName.setText(EmptyUtil.checkString(selectedBean.getProductName()));
        tvSpec.setText(EmptyUtil.checkString(selectedBean.getProductSpecs()));
        tvGoodsName.setText(EmptyUtil.checkString(selectedBean.getProductName()));
        // Builds the stock line from R.string.my_stock_num with the count and passes the count
        // string, purple2 and 16dp to TextDrawUtils.getTextSpan.
        tvStock.setText(TextDrawUtils.getTextSpan(context, context.getResources().getColor(R.color.purple2), ScreenUtil.dp2px(context, 16), context.getString(R.string.my_stock_num, String.valueOf(commodityListBean.getCount())), new String[]{String.valueOf(commodityListBean.getCount())}));
        ImageLoader.load(ivGoodsImg, EmptyUtil.checkString(commodityListBean.getProductImg()),ImageLoader.cornersConfig);
        commoditySpecAdapter.setNewData(list);
    }

    public void backgroundAlpha(Activity activity, float bgAlpha) {
        // Changes the alpha in the activity window's attributes and applies them again; 0.5 dims
        // the window and 1.0 restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void setOnPickerListener(OnPickerListener onPickerListener) {
        this.onPickerListener = onPickerListener;
    }

    @Override
    public void onClick(View v) {
        // Needs a listener set and a non-null selectedBean; the popup stays open after the
        // callback.
        onPickerListener.onPickerListener(selectedBean.getProductItemId());
    }

    public interface OnPickerListener {
        void onPickerListener(String productItemId);
    }
}
