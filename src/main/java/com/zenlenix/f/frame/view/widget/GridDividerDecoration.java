/*
 * Gives RecyclerView items offsets so that neighbours sit space apart with an edge-wide outer
 * border, then paints those gaps in one color. getItemOffsets reads each item's column (span index
 * and size) and row (span group) from a GridLayoutManager, and treats any other layout manager as
 * a single column or row. onDraw fills the area between each child's decorated bounds and its own
 * bounds.
 */
package com.zenlenix.f.frame.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表/网格分割线：条目之间留 space 的间隔并涂上颜色，外圈留 edge
 * （LinearLayoutManager 竖直方向视为 1 列，水平方向视为 1 行）
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final int   space;
    /**
     * Stays 0 unless the four-argument constructor sets it.
     */
    private int         edge;
    private final Paint paint = new Paint();
    /**
     * Reused for every child in onDraw, so drawing allocates nothing.
     */
    private final Rect  bounds = new Rect();

    /**
     * @param space 条目间隔（px）
     * @param color 分割线颜色值（不是资源 id）
     */
    public GridDividerDecoration(Context context, int space, @ColorInt int color) {
        this.space = space;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param space 条目间隔（px）
     * @param color 分割线颜色资源 id
     * @param edge  外圈留白（px）
     */
    public GridDividerDecoration(Context context, int space, @ColorRes int color, int edge) {
        this(context, space, context.getResources().getColor(color));
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // A view being removed has no adapter position, and without a layout manager no spans are
        // known, so the offsets stay zero.
        if (position == RecyclerView.NO_POSITION || layoutManager == null) {
            return;
        }
        int itemCount = state.getItemCount();
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int group = position;
        // Without a grid, each item is its own row, so the last item is the last row.
        int lastGroup = itemCount - 1;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            group = lookup.getSpanGroupIndex(position, spanCount);
            // With 3 spans and 7 items of span 1, item 6 is in group 2, which is also lastGroup.
            lastGroup = lookup.getSpanGroupIndex(itemCount - 1, spanCount);
        }
        // 跨列方向：按列均分间隔，各列宽度一致
        float share = (2f * edge + (spanCount - 1) * space) / spanCount;
        int start = Math.round(edge + spanIndex * (space - share));
        int end = Math.round(share - edge - (spanIndex + spanSize - 1) * (space - share));
        // 滚动方向：行与行之间 space，首尾 edge
        int before = group == 0 ? edge : space;
        int after = group == lastGroup ? edge : 0;
        // GridLayoutManager extends LinearLayoutManager, so its orientation is read as well; any
        // other manager counts as vertical.
        boolean vertical = !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL;
        if (vertical) {
            outRect.set(start, before, end, after);
        } else {
            // Horizontal lists swap the axes: the row offsets go left and right, the column
            // offsets top and bottom.
            outRect.set(before, start, after, end);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A fully transparent color skips painting, but the offsets still apply.
        if (Color.alpha(paint.getColor()) == 0) {
            return;
        }
        // 把每个条目四周的留白涂色
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Translation is added so the painted gaps follow items while they animate.
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            // The decorated bounds include the child's margins and the offsets of every
            // decoration, so the painted area can be larger than this decoration's gaps.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            bounds.offset(tx, ty);
            int left = child.getLeft() + tx;
            int top = child.getTop() + ty;
            int right = child.getRight() + tx;
            int bottom = child.getBottom() + ty;
            // The top and bottom strips span the full width, corners included; the side strips
            // cover only the child's height, so no corner is painted twice.
            c.drawRect(bounds.left, bounds.top, bounds.right, top, paint);
            c.drawRect(bounds.left, bottom, bounds.right, bounds.bottom, paint);
            c.drawRect(bounds.left, top, left, bottom, paint);
            c.drawRect(right, top, bounds.right, bottom, paint);
        }
    }
}
