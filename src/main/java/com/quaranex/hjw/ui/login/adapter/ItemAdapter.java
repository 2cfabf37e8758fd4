/*
 * Shows a list of AreaBean entries, each row with a name and a "+"-prefixed area code. Every row's
 * root view carries its bean as a tag and shares one click listener, which hands the tapped bean
 * to the OnClickAreaListener if one is set.
 */
package com.quaranex.hjw.ui.login.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.AreaBean;
import com.quaranex.hjw.widget.azlist.AZBaseAdapter;
import com.quaranex.hjw.widget.azlist.AZItemEntity;

import java.util.List;

public class ItemAdapter extends AZBaseAdapter<AreaBean, ItemAdapter.ItemHolder> {

    public ItemAdapter(List<AZItemEntity<AreaBean>> list) {
        super(list);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.login_item_index_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // When the trimmed name contains the ☆ character, its first character is removed, so
        // "☆ABC" shows as "ABC".
        String area = mDataList.get(position).getValue().getArea().trim();
        if (area.contains("\u2606")) {
            area = area.substring(1);
        }
        holder.mTextName.setText(area);
        // Tagging under R.id.area_object lets the single shared listener get the bean back from
        // whichever row was tapped.
        holder.rootView.setTag(R.id.area_object, mDataList.get(position).getValue());
        holder.rootView.setOnClickListener(onClickListener);
        holder.mTextCode.setText("+" + mDataList.get(position).getValue().getAreaCode());

    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView mTextName, mTextCode;

        /**
         * Looks up the two text views once per holder so binding does not search the row again.
         */
        ItemHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            mTextName = (TextView) itemView.findViewById(R.id.text_item_name);
            mTextCode = (TextView) itemView.findViewById(R.id.tv_code);
        }
    }

    private ItemAdapter.OnClickAreaListener onClickAreaListener;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AreaBean areaBean = (AreaBean) v.getTag(R.id.area_object);
            // Taps made before setOnClickAreaListener is called are dropped.
            if (onClickAreaListener != null) {
                onClickAreaListener.OnClickAreaListener(areaBean);
            }
        }
    };

    public void setOnClickAreaListener(OnClickAreaListener onClickAreaListener) {
        this.onClickAreaListener = onClickAreaListener;
    }

    public interface OnClickAreaListener {
        void OnClickAreaListener(AreaBean areaBean);
    }
}
