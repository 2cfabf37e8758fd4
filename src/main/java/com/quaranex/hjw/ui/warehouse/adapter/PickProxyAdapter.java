/*
 * Fills rows from the PickProxyBean.ItemsBean values held in mDataList, each wrapped in an
 * AZItemEntity, showing name, account, level name and a circular head image. A tap on any row
 * reaches one shared click listener, which reads the bean back from the row view's tag and passes
 * it to the registered OnClickProxyListener.
 */
package com.quaranex.hjw.ui.warehouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.PickProxyBean;
import com.quaranex.hjw.widget.azlist.AZBaseAdapter;
import com.quaranex.hjw.widget.azlist.AZItemEntity;

import java.util.List;

public class PickProxyAdapter extends AZBaseAdapter<PickProxyBean.ItemsBean, PickProxyAdapter.ItemHolder> {
    public PickProxyAdapter(List<AZItemEntity<PickProxyBean.ItemsBean>> data) {
        super(data);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.warehouse_item_pick_proxy, viewGroup, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        String name = mDataList.get(position).getValue().getRenzhengName().trim();
        holder.mTextName.setText(name);
        // The bean is stored under R.id.area_object so the shared listener can tell which row was
        // tapped without knowing its position.
        holder.rootView.setTag(R.id.area_object, mDataList.get(position).getValue());
        // The same listener instance goes on every row, so binding creates no new listener
        // objects.
        holder.rootView.setOnClickListener(onClickListener);
        holder.mTextCode.setText(mDataList.get(position).getValue().getAccount());
        holder.mTextLevelName.setText(mDataList.get(position).getValue().getAgencyLevelName());
        ImageLoader.load(holder.ivHeader,EmptyUtil.checkString(mDataList.get(position).getValue().getHeadImg()),ImageLoader.circleConfig);
    }

    private OnClickProxyListener onClickProxyListener;
    /**
     * When no OnClickProxyListener is registered, taps are ignored.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PickProxyBean.ItemsBean itemsBean = (PickProxyBean.ItemsBean) v.getTag(R.id.area_object);
            if (onClickProxyListener != null) {
                onClickProxyListener.onClickProxyListener(itemsBean);
            }
        }
    };


    /**
     * Looks up its four child views once at creation, so each bind only sets their content.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView mTextName;
        TextView mTextCode;
        TextView mTextLevelName;
        ImageView ivHeader;

        ItemHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            mTextName = (TextView) itemView.findViewById(R.id.tv_name);
            mTextCode = (TextView) itemView.findViewById(R.id.tv_num);
            mTextLevelName = (TextView) itemView.findViewById(R.id.tv_level_name);
            ivHeader = (ImageView) itemView.findViewById(R.id.iv_header);
        }
    }

    /**
     * May be set at any time, because the shared listener reads this field on each tap.
     */
    public void setOnClickProxyListener(OnClickProxyListener onClickProxyListener) {
        this.onClickProxyListener = onClickProxyListener;
    }

    public interface OnClickProxyListener {
        void onClickProxyListener(PickProxyBean.ItemsBean itemsBean);
    }


}
