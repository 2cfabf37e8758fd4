/*
 * Callbacks a screen implements to show or hide loading and report failure.
 */
package com.zenlenix.f.frame.base;

import android.support.annotation.Nullable;

public interface BaseView {

    void showLoading(@Nullable String msg);

    void hideLoading();

    void loadFailure();
}
