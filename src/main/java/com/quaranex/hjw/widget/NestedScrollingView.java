/*
 * A NestedScrollView that reports whether it is scrolling or at rest. Every scroll change reports
 * scrolling and restarts a 100 ms timer. When the timer fires with no finger down, it reports
 * idle; while a finger is still down, it checks again after another 100 ms. changeState passes on
 * only real changes, so the listener hears each start and each stop once.
 */
package com.quaranex.hjw.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可监听滑动状态的 NestedScrollView：滑动中回调 1，停止（手指抬起且不再滚动）回调 0
 */
public class NestedScrollingView extends NestedScrollView {
    private static final int STATE_IDLE = 0;
    private static final int STATE_SCROLLING = 1;
    // 多久没有滚动算停止
    private static final long IDLE_DELAY = 100;

    private ScrollListener scrollListener;
    /**
     * The last reported state. It starts idle, so the first scroll reports 1.
     */
    private int state = STATE_IDLE;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, so a finger resting on the content
     * does not count as idle.
     */
    private boolean touching;
    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            if (touching) {
                // Re-posts itself instead of reporting idle. Idle then comes at most 100 ms after
                // the finger lifts, provided scrolling has stopped.
                postDelayed(this, IDLE_DELAY);
            } else {
                changeState(STATE_IDLE);
            }
        }
    };

    public NestedScrollingView(Context context) {
        super(context);
    }

    public NestedScrollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        changeState(STATE_SCROLLING);
        // Removing the pending check first keeps only one check queued, so a fling reports idle
        // 100 ms after its last scroll step.
        removeCallbacks(idleCheck);
        postDelayed(idleCheck, IDLE_DELAY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getActionMasked strips the pointer index, so a second finger going down or up does not
        // change touching.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
        // The touch is recorded and then always passed on; this override never consumes an event
        // itself.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending check so it cannot run after the view has left the window.
        removeCallbacks(idleCheck);
        super.onDetachedFromWindow();
    }

    private void changeState(int newState) {
        // Repeated scroll steps return here and notify no one.
        if (state == newState) {
            return;
        }
        state = newState;
        if (scrollListener != null) {
            scrollListener.onScrollState(newState);
        }
    }

    /**
     * 滑动状态监听：1 滑动中，0 停止
     */
    public interface ScrollListener {
        void onScrollState(int state);
    }
}
