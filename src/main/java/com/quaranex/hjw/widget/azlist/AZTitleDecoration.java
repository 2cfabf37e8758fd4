/*
 * Draws alphabet group headers for a RecyclerView whose adapter is an AZBaseAdapter, grouping
 * items by the letters getSortLetters returns for each position. getItemOffsets opens a gap of
 * titleHeight above every item whose letters differ from the previous item's. onDraw paints a
 * header into that gap, and onDrawOver paints a pinned header for the first visible item at the
 * top. All three passes find group starts through isGroupFirst, so with any other adapter
 * getLetters yields null and nothing is reserved or drawn.
 */
package com.quaranex.hjw.widget.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.quaranex.hjw.R;
import com.zenlenix.f.frame.utils.ScreenUtil;

/**
 * 首字母分组标题：每组第一项上方画字母标题，顶部悬停当前组的标题（列表适配器须为 AZBaseAdapter）
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds the shared sizes and colours; both paints take their settings from it once, in the
     * constructor.
     */
    private final TitleAttributes attributes;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by drawTitle to measure text without allocating during drawing.
     */
    private final Rect textBounds = new Rect();

    public AZTitleDecoration(TitleAttributes attributes, Context context) {
        this.attributes = attributes;
        bgPaint.setColor(attributes.backgroundColor);
        textPaint.setColor(attributes.textColor);
        textPaint.setTextSize(attributes.textSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top offset changes. It must match the gap onDraw fills, or headers would
        // overlap items.
        outRect.set(0, isGroupFirst(parent, position) ? attributes.titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupFirst(parent, position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The header sits directly above the child's top margin, so its bottom edge meets
                // the gap reserved in getItemOffsets.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - attributes.titleHeight, bottom, getLetters(parent, position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // 悬停标题：下一组标题顶上来时随之上移
        View child = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(child);
        String letters = getLetters(parent, position);
        if (TextUtils.isEmpty(letters)) {
            return;
        }
        int top = parent.getPaddingTop();
        int bottom = top + attributes.titleHeight;
        // When the item after the first visible one starts a new group, the pinned header's bottom
        // is capped at the first child's bottom, so the next header pushes it up. For example,
        // with titleHeight 72 and a child bottom of 40, the header spans -32 to 40.
        if (isGroupFirst(parent, position + 1)) {
            bottom = Math.min(bottom, child.getBottom());
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                bottom - attributes.titleHeight, bottom, letters);
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String letters) {
        c.drawRect(left, top, right, bottom, bgPaint);
        if (letters == null) {
            return;
        }
        textPaint.getTextBounds(letters, 0, letters.length(), textBounds);
        // Centres the text vertically. exactCenterY is negative for glyphs above the baseline, so
        // for top 0, bottom 72 and text bounds -30..0 the baseline lands at 36 + 15 = 51.
        float y = top + (bottom - top) / 2f - textBounds.exactCenterY();
        c.drawText(letters, left + attributes.textPadding, y, textPaint);
    }

    private String getLetters(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter instanceof AZBaseAdapter ? ((AZBaseAdapter) adapter).getSortLetters(position) : null;
    }

    // 是否为一组的第一项
    private boolean isGroupFirst(RecyclerView parent, int position) {
        String letters = getLetters(parent, position);
        if (letters == null) {
            return false;
        }
        // Position 0 starts a group whenever it has letters. Any later item starts one when its
        // letters differ from the previous item's, including when the previous item's letters are
        // null.
        return position == 0 || !TextUtils.equals(letters, getLetters(parent, position - 1));
    }

    /**
     * 标题样式：高度、文字大小、颜色、左边距
     */
    public static class TitleAttributes {
        int titleHeight;
        int textSize;
        int textPadding;
        int textColor;
        int backgroundColor;

        public TitleAttributes(Context context) {
            titleHeight = ScreenUtil.dp2px(context, 24);
            textPadding = ScreenUtil.dp2px(context, 16);
            textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
            textColor = ContextCompat.getColor(context, R.color.widget_text_gray);
            backgroundColor = ContextCompat.getColor(context, R.color.widget_title_bg);
        }
    }
}
