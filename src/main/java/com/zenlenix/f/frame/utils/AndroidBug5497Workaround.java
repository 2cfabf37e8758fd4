/*
 * assistActivity attaches to the first child of android.R.id.content and listens for global
 * layout. Each pass compares the visible frame bottom with the root view height to decide whether
 * the keyboard is showing. It then shrinks or restores the child's height and notifies the
 * listener.
 */
package com.zenlenix.f.frame.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏/透明状态栏时 adjustResize 无效（Android issue 5497）：
 * 软键盘弹起时把内容高度缩到可见区域，收起时恢复，并回调软键盘高度
 */
public class AndroidBug5497Workaround {

    public interface KeyboardListener {
        void onKeyboardVisible(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    private final View                     childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    private       KeyboardListener         keyboardListener;
    private final int                      originalHeight;
    private       int                      usableHeightPrevious;
    private       boolean                  keyboardVisible;
    // 软键盘收起时根布局与可见区域的高度差（导航栏等）
    private       int                      hiddenDifference;
    private       int                      keyboardHeight;

    public static AndroidBug5497Workaround assistActivity(Activity activity) {
        return new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Must run after setContentView so this child exists; its LayoutParams must be
        // FrameLayout.LayoutParams for the cast below.
        childOfContent = content.getChildAt(0);
        layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        originalHeight = layoutParams.height;
        childOfContent.getViewTreeObserver()
                .addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // The previous height starts at 0, so the first pass is always handled. Later passes with
        // an unchanged bottom return early, including the one requestLayout triggers.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        usableHeightPrevious = usableHeightNow;
        int rootHeight = childOfContent.getRootView().getHeight();
        int difference = rootHeight - usableHeightNow;
        // A gap over a quarter of the root height counts as keyboard, and smaller gaps do not.
        // Example: root 2000 and bottom 1100 give a gap of 900, which is over 500.
        if (difference > rootHeight / 4) {
            // 软键盘弹起
            int[] location = new int[2];
            ((View) childOfContent.getParent()).getLocationInWindow(location);
            // Height is measured from the parent's top in the window, so with the parent at y 0
            // the child becomes 1100 px tall.
            layoutParams.height = usableHeightNow - location[1];
            childOfContent.requestLayout();
            keyboardVisible = true;
            // Subtracts the last keyboard-free gap: 900 - 120 gives 780 when a 120 px gap existed
            // without the keyboard.
            keyboardHeight = difference - hiddenDifference;
            if (keyboardListener != null) {
                keyboardListener.onKeyboardVisible(keyboardHeight);
            }
        } else {
            // Recorded on every keyboard-free pass so later keyboard heights exclude it.
            hiddenDifference = difference;
            if (keyboardVisible) {
                keyboardVisible = false;
                layoutParams.height = originalHeight;
                childOfContent.requestLayout();
                if (keyboardListener != null) {
                    // Reports the last height seen while the keyboard was shown.
                    keyboardListener.onKeyboardHidden(keyboardHeight);
                }
            }
        }
    }
}
