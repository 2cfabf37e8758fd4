/*
 * Holds the views of the group_activity_proxy_detail layout: a root layout, a title bar with a
 * back area, a title and right-hand text, a swipe-to-refresh container and a RecyclerView for the
 * content. Callers get instances through the static inflate and bind methods, which pass the
 * layout id to DataBindingUtil and receive the concrete binding for this layout. Overloads that
 * take no DataBindingComponent use DataBindingUtil's default component.
 */
package com.quaranex.hjw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaranex.hjw.R;

public abstract class GroupActivityProxyDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and set exactly once, by the constructor.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlTitleBack;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleRight;
    @NonNull
    public final RelativeLayout viewTitleRl;

    /**
     * The first three arguments go straight to ViewDataBinding. The seven views follow in field
     * order, and rlTitleBack and viewTitleRl share a type, so swapping those two would compile and
     * bind the wrong views.
     */
    protected GroupActivityProxyDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot
        , RelativeLayout rlTitleBack
        , RecyclerView rvContent
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView tvTitle
        , TextView tvTitleRight
        , RelativeLayout viewTitleRl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rlTitleBack = rlTitleBack;
        this.rvContent = rvContent;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
        this.viewTitleRl = viewTitleRl;
    }

    @NonNull
    public static GroupActivityProxyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so this path behaves the same as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupActivityProxyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated view is added to root, so root must be non-null in
        // that case.
        return DataBindingUtil.<GroupActivityProxyDetailBinding>inflate(inflater, R.layout.group_activity_proxy_detail, root, attachToRoot, component);
    }
    @NonNull
    public static GroupActivityProxyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component before inflating without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupActivityProxyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // container.
        return DataBindingUtil.<GroupActivityProxyDetailBinding>inflate(inflater, R.layout.group_activity_proxy_detail, null, false, component);
    }
    public static GroupActivityProxyDetailBinding bind(@NonNull View view) {
        // Uses the default component to wrap a view that already exists rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupActivityProxyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passes this layout's id to the library and casts the result. The cast relies on the view
        // having been inflated from group_activity_proxy_detail.
        return (GroupActivityProxyDetailBinding)bind(component, view, R.layout.group_activity_proxy_detail);
    }
}
