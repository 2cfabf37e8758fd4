/*
 * Callback that passes any number of string values to its receiver.
 */
package com.quaranex.hjw.ui.group.listener;

public interface OnFragmentCallback {

    void onFragmentCallback(String... args);

}
