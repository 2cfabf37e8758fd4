/*
 * Runs a 60-second countdown in one-second steps on a TextView. timerStart disables the view and
 * starts the timer, and each tick shows the whole seconds left. onFinish calls the optional
 * listener, restores the text and enables the view again.
 */
package com.quaranex.hjw.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;

public class CountDownUtil extends CountDownTimer {

    private TextView tv;
    private CharSequence res;
    private FinishListener listener;

    public CountDownUtil(TextView textView, FinishListener listener) {
        super(60000, 1000);
        this.tv = textView;
        this.listener = listener;
    }

    public CountDownUtil(TextView textView, FinishListener listener, CharSequence res) {
        super(60000, 1000);
        this.tv = textView;
        this.listener = listener;
        this.res = res;
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
        // With no custom text, the view falls back to the get_code string resource.
        if (!EmptyUtil.isEmpty(res)) {
            tv.setText(res);
        } else {
            tv.setText(R.string.get_code);
        }
        tv.setEnabled(true);
    }

    public void timerStart() {
        tv.setEnabled(false);
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59400 ms left shows "59s".
        tv.setText(millisUntilFinished / 1000 + "s");
    }

    public interface FinishListener {
        void onFinish();
    }
}
