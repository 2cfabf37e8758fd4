/*
 * BasePresenter's list requests report each page here as empty, ended, complete or failed.
 */
package com.zenlenix.f.frame.base;

/**
 * 带下拉刷新、加载更多的列表页面
 */
public interface IListView {

    void showRefresh();

    void dismissRefresh();

    void noData(boolean isRefresh);

    void loadMoreComplete();

    void loadMoreFail();

    void loadMoreEnd();
}
