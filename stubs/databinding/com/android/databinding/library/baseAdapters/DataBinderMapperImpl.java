/*
 * Stand-in for the mapper the 3.x data binding compiler generates for com.android.databinding:adapters
 * (com.android.databinding.library.baseAdapters), which adapters 1.3.1 lacks: it maps nothing.
 */
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Stand-in for the mapper that the 3.x data binding compiler generates for the baseAdapters
 * library (com.android.databinding:adapters), absent from adapters 1.3.1: that library has no
 * layouts and no BR properties of its own, so it maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
