/*
 * Custom View that draws a pie chart from integer counts. Each positive count gets a slice
 * proportional to its share of the total, starting at twelve o'clock and running clockwise. Every
 * slice gets a leader line from its middle and a "name percent" label in the slice colour. setData
 * swaps the three parallel arrays and invalidates; when no count is positive, a plain grey disc is
 * drawn instead.
 */
package com.quaranex.hjw.widget.pieview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/**
 * 百分比饼图：每块按数量占比画扇形，扇形外侧画引线和“名称 百分比”。
 * wrap_content 时大小为 {@link Constant#DEFAULT_WIDTH} x {@link Constant#DEFAULT_HEIGHT}。
 */
public class PercentPieView extends View {
    private static final int EMPTY_COLOR = Color.parseColor("#E5E5E5");

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * data, names and colors are matched by index; names and colors may be shorter than data.
     */
    private int[] data = new int[0];
    private String[] names = new String[0];
    private int[] colors = new int[0];

    public PercentPieView(Context context) {
        this(context, null);
    }

    public PercentPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * @param data   各块数量
     * @param names  各块名称
     * @param colors 各块颜色（颜色值）
     */
    public void setData(int[] data, String[] names, int[] colors) {
        this.data = data == null ? new int[0] : data;
        this.names = names == null ? new String[0] : names;
        this.colors = colors == null ? new int[0] : colors;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses an exact spec as given, caps the default by the limit under AT_MOST,
        // and uses the plain default when unspecified.
        setMeasuredDimension(resolveSize(Constant.DEFAULT_WIDTH, widthMeasureSpec),
                resolveSize(Constant.DEFAULT_HEIGHT, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // 饼的半径留出外侧文字的位置
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.55f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        long total = 0;
        for (int d : data) {
            // Negative counts add nothing, and summing into a long keeps large totals from
            // overflowing int.
            total += Math.max(d, 0);
        }
        if (total == 0) {
            arcPaint.setColor(EMPTY_COLOR);
            canvas.drawCircle(cx, cy, radius, arcPaint);
            return;
        }
        float start = -90;
        for (int i = 0; i < data.length; i++) {
            if (data[i] <= 0) {
                continue;
            }
            // Angles are in degrees. Counts 1 and 3 give a total of 4 and sweeps of 90 and 270.
            float sweep = 360f * data[i] / total;
            // Colours repeat when there are fewer colours than slices; with no colours every slice
            // is grey.
            int color = colors.length == 0 ? EMPTY_COLOR : colors[i % colors.length];
            arcPaint.setColor(color);
            canvas.drawArc(oval, start, sweep, true, arcPaint);
            drawLabel(canvas, cx, cy, radius, start + sweep / 2, color, label(i, data[i] * 100f / total));
            start += sweep;
        }
    }

    private String label(int i, float percent) {
        String name = i < names.length && !TextUtils.isEmpty(names[i]) ? names[i] + " " : "";
        // For example, name "A" at 25 percent gives "A 25.0%".
        return name + String.format(Locale.getDefault(), "%.1f%%", percent);
    }

    // 扇形中线方向画引线和文字
    private void drawLabel(Canvas canvas, float cx, float cy, float radius, float angle, int color, String text) {
        double rad = Math.toRadians(angle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float x1 = cx + radius * cos, y1 = cy + radius * sin;
        // The leader runs radially from the edge out to 1.15 radius, then horizontally 0.15 radius
        // further outward, left or right depending on the side of the pie.
        float x2 = cx + radius * 1.15f * cos, y2 = cy + radius * 1.15f * sin;
        float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * 0.15f;
        linePaint.setColor(color);
        canvas.drawLine(x1, y1, x2, y2, linePaint);
        canvas.drawLine(x2, y2, x3, y2, linePaint);
        textPaint.setColor(color);
        textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Text starts 4 px past the line's end, and subtracting half of ascent plus descent
        // centres it vertically on the line.
        canvas.drawText(text, x3 + (cos >= 0 ? 4 : -4), y2 - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
