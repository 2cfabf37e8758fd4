/*
 * Bottom-sheet dialog for picking a date and time to the minute within an inclusive range [start,
 * end], reported as a yyyy-MM-dd HH:mm string. The choice lives in selected. Each wheel change
 * rebuilds a Calendar from the five pickers and clamps it into the range. refreshPickers then
 * narrows every wheel's bounds around that choice, so the wheels never offer an out-of-range
 * value. show(String) sets the starting choice before the dialog appears, and confirm formats
 * selected with the same pattern used to parse the range.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.quaranex.hjw.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间选择弹框（底部），时间格式 yyyy-MM-dd HH:mm，可选范围 [start, end]
 */
public class CustomDatePicker extends Dialog {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * Parses start, end and the initial time and also formats the result, so input and output
     * share one pattern.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat(FORMAT, Locale.CHINA);
    private final ResultHandler handler;
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private Calendar selected = Calendar.getInstance();
    private NumberPicker npYear, npMonth, npDay, npHour, npMinute;
    private boolean isLoop = true;

    public interface ResultHandler {
        void handle(String time);
    }

    public CustomDatePicker(Context context, ResultHandler handler, String start, String end) {
        super(context, R.style.time_dialog);
        this.handler = handler;
        // A null or unparsable start falls back to the epoch, and end falls back to the current
        // moment. An end earlier than start is collapsed to start, leaving a single selectable
        // minute.
        startCalendar.setTime(parse(start, new Date(0)));
        endCalendar.setTime(parse(end, new Date()));
        if (endCalendar.before(startCalendar)) {
            endCalendar.setTime(startCalendar.getTime());
        }
        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_date_picker);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        npYear = findViewById(R.id.np_year);
        npMonth = findViewById(R.id.np_month);
        npDay = findViewById(R.id.np_day);
        npHour = findViewById(R.id.np_hour);
        npMinute = findViewById(R.id.np_minute);
        NumberPicker.Formatter twoDigits = value -> String.format(Locale.CHINA, "%02d", value);
        for (NumberPicker picker : new NumberPicker[]{npYear, npMonth, npDay, npHour, npMinute}) {
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (picker != npYear) {
                picker.setFormatter(twoDigits);
            }
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onPickerChanged());
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (handler != null) {
                handler.handle(sdf.format(selected.getTime()));
            }
            dismiss();
        });
        // Sets the wheel ranges around the initial choice, the current moment, until show(String)
        // replaces it.
        refreshPickers();
    }

    /**
     * 是否可选时、分
     */
    public void showSpecificTime(boolean show) {
        npHour.setVisibility(show ? View.VISIBLE : View.GONE);
        npMinute.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 滚轮是否循环
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        // The ranges are reapplied because setRange is where each picker receives the wrap flag.
        refreshPickers();
    }

    /**
     * 显示，初始选中 time（yyyy-MM-dd HH:mm，超出范围时取边界）
     */
    public void show(String time) {
        selected = Calendar.getInstance();
        // A null or unparsable time selects now, which clamp then pulls into the range.
        selected.setTime(parse(time, new Date()));
        clamp(selected);
        refreshPickers();
        show();
    }

    private Date parse(String time, Date def) {
        try {
            return time == null ? def : sdf.parse(time);
        } catch (ParseException e) {
            return def;
        }
    }

    private void clamp(Calendar calendar) {
        // Seconds and milliseconds are zeroed so comparisons with the parsed bounds, which have
        // none, work at minute granularity.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.before(startCalendar)) {
            calendar.setTime(startCalendar.getTime());
        } else if (calendar.after(endCalendar)) {
            calendar.setTime(endCalendar.getTime());
        }
    }

    private void onPickerChanged() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(npYear.getValue(), npMonth.getValue() - 1, 1);
        // The month's length is read after setting day 1, so a day carried over from a longer
        // month is cut down. For example, day 31 with February 2021 chosen becomes 28.
        int day = Math.min(npDay.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(npYear.getValue(), npMonth.getValue() - 1, day, npHour.getValue(), npMinute.getValue());
        // Clamping happens before the choice is stored, so the wheels are never refreshed around
        // an out-of-range time.
        clamp(calendar);
        selected = calendar;
        refreshPickers();
    }

    /**
     * 按选中时间与范围重设各滚轮的可选区间
     */
    private void refreshPickers() {
        Calendar s = startCalendar, e = endCalendar, c = selected;
        // Each min/max flag holds only when every larger unit equals that bound's. For example,
        // with start 2020-03-15 10:30 and selection 2020-03-20, minY and minM hold but minD does
        // not, so days start at 15 and hours span 0 to 23.
        boolean minY = c.get(Calendar.YEAR) == s.get(Calendar.YEAR);
        boolean maxY = c.get(Calendar.YEAR) == e.get(Calendar.YEAR);
        boolean minM = minY && c.get(Calendar.MONTH) == s.get(Calendar.MONTH);
        boolean maxM = maxY && c.get(Calendar.MONTH) == e.get(Calendar.MONTH);
        boolean minD = minM && c.get(Calendar.DAY_OF_MONTH) == s.get(Calendar.DAY_OF_MONTH);
        boolean maxD = maxM && c.get(Calendar.DAY_OF_MONTH) == e.get(Calendar.DAY_OF_MONTH);
        boolean minH = minD && c.get(Calendar.HOUR_OF_DAY) == s.get(Calendar.HOUR_OF_DAY);
        boolean maxH = maxD && c.get(Calendar.HOUR_OF_DAY) == e.get(Calendar.HOUR_OF_DAY);
        setRange(npYear, s.get(Calendar.YEAR), e.get(Calendar.YEAR), c.get(Calendar.YEAR));
        setRange(npMonth, minY ? s.get(Calendar.MONTH) + 1 : 1, maxY ? e.get(Calendar.MONTH) + 1 : 12,
                c.get(Calendar.MONTH) + 1);
        setRange(npDay, minM ? s.get(Calendar.DAY_OF_MONTH) : 1,
                maxM ? e.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        setRange(npHour, minD ? s.get(Calendar.HOUR_OF_DAY) : 0, maxD ? e.get(Calendar.HOUR_OF_DAY) : 23,
                c.get(Calendar.HOUR_OF_DAY));
        setRange(npMinute, minH ? s.get(Calendar.MINUTE) : 0, maxH ? e.get(Calendar.MINUTE) : 59,
                c.get(Calendar.MINUTE));
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // Dropping the minimum to 0 first keeps min no greater than max while the new maximum is
        // applied, whatever range the picker had before.
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(value);
        picker.setWrapSelectorWheel(isLoop);
    }
}
