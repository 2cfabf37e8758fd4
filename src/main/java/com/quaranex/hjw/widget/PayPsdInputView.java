/*
 * An EditText for a six-digit numeric PIN that hides its own text and draws a row of six boxes,
 * with a dot for each digit typed. Input is limited to six digits and the cursor is kept at the
 * end. Each text change redraws the view, and when a change brings the length to six the listener
 * receives the full text. Of the listener's three methods, only inputFinished is called here.
 */
package com.quaranex.hjw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.quaranex.hjw.R;

/**
 * 6 位支付密码输入框：6 个方格，已输入的位显示圆点。
 * 输满 6 位时回调 {@link onPasswordListener#inputFinished(String)}。
 */
public class PayPsdInputView extends EditText {
    /**
     * The number of boxes and the maximum input length; measuring, drawing and the finish check
     * all use it.
     */
    private static final int MAX_COUNT = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Set through setComparePassword. It may stay null, in which case nothing is reported.
     */
    private onPasswordListener listener;

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border stroke is 1 dp, converted to pixels using the screen density.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(ContextCompat.getColor(context, R.color.widget_line_gray));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(ContextCompat.getColor(context, R.color.widget_text_dark));
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // LengthFilter cuts typed or pasted text beyond six characters, so the text never has more
        // characters than there are boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setCursorVisible(false);
        setLongClickable(false);
        // The real text is transparent and onDraw never draws it, so only the dots show.
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.WHITE);
    }

    public void setComparePassword(onPasswordListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 高度不固定时方格为正方形
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = getMeasuredWidth();
            // Height becomes width / 6, so a view 600 px wide is 100 px high and each box is about
            // square.
            setMeasuredDimension(width, width / MAX_COUNT);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // lengthAfter > 0 limits this to changes that inserted text. The listener fires when the
        // sixth digit arrives, but not when digits are deleted.
        if (listener != null && text.length() == MAX_COUNT && lengthAfter > 0) {
            listener.inputFinished(text.toString());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 光标始终在末尾
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // Any tap or selection moves the cursor back to the end, so digits are always added
            // and removed at the end and the dots stay in order. The repeated call caused by
            // setSelection finds the cursor already at the end and stops there.
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不画文字，只画方格和圆点
        float half = borderPaint.getStrokeWidth() / 2;
        // Half the stroke is inset on each side so the outer border is not clipped. For example, a
        // width of 600 with a 2 px stroke gives cells of (600 - 2) / 6 ≈ 99.67 px.
        float cell = (getWidth() - half * 2) / MAX_COUNT;
        // One rectangle outlines all the boxes, and the loop below adds the five inner dividers.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRect(rect, borderPaint);
        for (int i = 1; i < MAX_COUNT; i++) {
            float x = half + cell * i;
            canvas.drawLine(x, half, x, getHeight() - half, borderPaint);
        }
        int count = getText() == null ? 0 : getText().length();
        // The dot radius is an eighth of the smaller of box width and height, so dots also fit
        // boxes that are not square.
        float radius = Math.min(cell, getHeight()) / 8;
        for (int i = 0; i < count; i++) {
            // Dot i is drawn at the center of box i.
            canvas.drawCircle(half + cell * i + cell / 2, getHeight() / 2f, radius, dotPaint);
        }
    }

    /**
     * 密码输入监听：与旧密码不同 / 相同 / 输入完成
     */
    public interface onPasswordListener {
        void onDifference(String oldPsd, String newPsd);

        void onEqual(String psd);

        void inputFinished(String psd);
    }
}
