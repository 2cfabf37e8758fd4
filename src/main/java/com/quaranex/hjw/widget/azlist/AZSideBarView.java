/*
 * A vertical index bar showing a star, A to Z, and #. Touching or sliding over it reports the
 * letter under the finger. onTouchEvent maps the finger's y position to one of 28 equal slots,
 * reports a letter only when the slot changes, and redraws with that letter highlighted over a
 * touch background. Lifting or cancelling clears the highlight, and onDraw centers each letter in
 * its slot.
 */
package com.quaranex.hjw.widget.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.quaranex.hjw.R;
import com.zenlenix.f.frame.utils.ScreenUtil;

/**
 * 字母索引条：☆、A-Z、#，按下或滑到某个字母时回调该字母
 */
public class AZSideBarView extends View {
    private static final String[] LETTERS = {"☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int selectColor;
    private final int touchBgColor;
    /**
     * The slot under the finger, or -1 when the bar is not touched. It drives both the highlight
     * and the check that stops repeated reports of the same letter.
     */
    private int selectIndex = -1;
    private OnLetterChangeListener onLetterChangeListener;

    public AZSideBarView(Context context) {
        this(context, null);
    }

    public AZSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColor = ContextCompat.getColor(context, R.color.widget_text_gray);
        selectColor = ContextCompat.getColor(context, R.color.colorPrimary);
        touchBgColor = ContextCompat.getColor(context, R.color.widget_title_bg);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp converted to pixels, so the text follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽度不固定时 24dp
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : ScreenUtil.dp2px(getContext(), 24);
        // Width is the exact size if the parent gives one, otherwise 24 dp; height follows the
        // parent's spec.
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selectIndex >= 0) {
            // The whole bar gets the touch background only while a finger is on it.
            canvas.drawColor(touchBgColor);
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The letters share the padded height equally; for example, 560 px gives 20 px per letter.
        float cell = height / (float) LETTERS.length;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            textPaint.setColor(i == selectIndex ? selectColor : textColor);
            // Subtracting the average of ascent and descent moves the baseline so that the middle
            // of the glyph sits on the center of the slot.
            float y = getPaddingTop() + cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, textPaint);
        }
    }

    @Override
    public boolean performClick() {
        // Only calls super. onTouchEvent calls it on ACTION_UP so that the touch also counts as a
        // click.
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                // slot = (y - top padding) / usable height × 28, truncated to an int. For example,
                // y 110 with 10 px padding and 560 px height gives 100 / 560 × 28 = 5, the letter
                // "E". A height of zero or less maps to the first slot.
                int index = height <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
                // The clamp keeps the first or last letter selected when the finger is dragged
                // above or below the bar.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Moving within one slot reports nothing new, so the listener fires once for each
                // letter entered.
                if (index != selectIndex) {
                    selectIndex = index;
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChange(LETTERS[index]);
                    }
                    invalidate();
                }
                // Consuming DOWN keeps the later MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                // There is no break: after the click, UP falls into the CANCEL case, which clears
                // the highlight.
                performClick();
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 also means that touching the same letter again reports it again.
                selectIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 字母变化监听
     */
    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
