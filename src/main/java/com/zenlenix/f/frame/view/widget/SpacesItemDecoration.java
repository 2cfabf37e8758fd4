/*
 * Sets RecyclerView item offsets on the scroll axis only: edge before the first item, space before
 * every other item, and edge after the last. A horizontal LinearLayoutManager gets left and right
 * offsets; every other layout manager gets top and bottom.
 */
package com.zenlenix.f.frame.view.widget;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 线性列表的条目间距（不画颜色）：条目之间 space，首尾 edge
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int edge;

    /**
     * @param space 条目间距（px）
     * @param edge  第一个之前、最后一个之后的间距（px）
     */
    public SpacesItemDecoration(int space, int edge) {
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position, so its offsets stay zero.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With 3 items, space 8 and edge 16, item 0 gets 16 before it, items 1 and 2 get 8 before,
        // and item 2 also gets 16 after; a single item gets edge on both sides.
        int before = position == 0 ? edge : space;
        int after = position == state.getItemCount() - 1 ? edge : 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }
}
