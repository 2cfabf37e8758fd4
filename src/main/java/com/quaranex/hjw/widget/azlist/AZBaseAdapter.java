/*
 * Base RecyclerView adapter for lists grouped by first letter. It holds the entries and answers
 * letter lookups, while subclasses create and bind the rows. getSortLettersFirstPosition finds
 * where a letter's group starts, for jumps from the side bar.
 */
package com.quaranex.hjw.widget.azlist;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按首字母分组的列表适配器，子类实现 onCreateViewHolder / onBindViewHolder
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        // A null list becomes an empty one, so getItemCount and the lookups still work. A list
        // that is passed in is kept by reference, not copied.
        mDataList = dataList == null ? new ArrayList<>() : dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 某首字母的第一项位置，没有则 -1
     */
    public int getSortLettersFirstPosition(String letters) {
        // Returns the first match in list order. TextUtils.equals also treats two nulls as equal.
        for (int i = 0; i < mDataList.size(); i++) {
            if (TextUtils.equals(mDataList.get(i).getSortLetters(), letters)) {
                return i;
            }
        }
        return -1;
    }

    // 第 position 项的首字母（供标题分组使用）
    String getSortLetters(int position) {
        // Out-of-range positions, such as -1, give null instead of throwing.
        return position >= 0 && position < mDataList.size() ? mDataList.get(position).getSortLetters() : null;
    }
}
