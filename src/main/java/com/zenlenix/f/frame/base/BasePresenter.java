/*
 * Runs RxJava requests for a screen and turns their results into listener and view callbacks. Each
 * addSubscription overload wraps the caller's listener in a Subscriber, and every Subscriber joins
 * one shared CompositeSubscription that detachView cancels. The list overloads parse redata into a
 * page. They advance listPager for each non-empty page and tell an IListView view whether loading
 * ended, completed or failed.
 */
package com.zenlenix.f.frame.base;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.CommonListBean;
import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ResultMsgUtil;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<M, V> {
    public Context mContext;
    public M model;
    public V view;
    /** 列表当前页，刷新时由子类置 1，每取到一页非空数据加 1 */
    protected int listPager = 1;
    private CompositeSubscription compositeSubscription;

    public void attachView(M model, V view) {
        this.model = model;
        this.view = view;
    }

    public void detachView() {
        if (compositeSubscription != null) {
            // An unsubscribed CompositeSubscription also unsubscribes anything added to it later.
            // This one is kept after the call, so requests started after detachView do not
            // deliver.
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * 订阅接口，回调在主线程
     */
    @SuppressWarnings("unchecked")
    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) brings
        // every callback back to it, so listeners may touch views directly.
        compositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void addSubscription(Observable observable, OnResponseListener listener) {
        // Same as passing isShowMsg false: failed beans reach the listener without a remsg prompt.
        addSubscription(observable, listener, false);
    }

    /**
     * @param isShowMsg 接口返回失败时提示 remsg
     */
    @SuppressWarnings("unchecked")
    public void addSubscription(Observable observable, final OnResponseListener listener, final boolean isShowMsg) {
        addSubscription(observable, new Subscriber<CommonBean>() {
            @Override
            public void onNext(CommonBean bean) {
                // The listener gets every bean, failed ones included; this line only adds the
                // prompt when asked.
                if (isShowMsg && !bean.isSucceed()) {
                    ResultMsgUtil.showMsg(bean);
                }
                listener.onResponse(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Rx calls onError instead of onCompleted, so onFinish is called here to keep it
                // to once per request on both paths.
                listener.onFailure(e.getMessage());
                listener.onFinish();
            }

            @Override
            public void onCompleted() {
                listener.onFinish();
            }
        });
    }

    /**
     * 列表接口，redata 按 typeToken 解析
     */
    public <T> void addSubscription(Observable observable, OnListResponseListener<T> listener,
                                    final TypeToken<T> typeToken, boolean isRefresh) {
        // Parses redata with the TypeToken, for generic types such as a List of items; the result
        // is null when redata is missing or does not fit.
        addListSubscription(observable, listener, new Func1<CommonBean, T>() {
            @Override
            public T call(CommonBean bean) {
                return bean.getListResultBean(typeToken);
            }
        }, isRefresh);
    }

    /**
     * 列表接口，redata 解析为 clazz（一般是 CommonListBean 子类）
     */
    public <T> void addSubscription(Observable observable, OnListResponseListener<T> listener,
                                    final Class<T> clazz, boolean isRefresh) {
        // Parses redata into clazz; with a CommonListBean subclass, isEmptyPage judges the page by
        // its items.
        addListSubscription(observable, listener, new Func1<CommonBean, T>() {
            @Override
            public T call(CommonBean bean) {
                return bean.getResultBean(clazz);
            }
        }, isRefresh);
    }

    private <T> void addListSubscription(Observable observable, final OnListResponseListener<T> listener,
                                         final Func1<CommonBean, T> parser, final boolean isRefresh) {
        addSubscription(observable, new Subscriber<CommonBean>() {
            @Override
            public void onNext(CommonBean bean) {
                // Checked on each result, so a view that is not an IListView only sees listener
                // callbacks.
                IListView listView = view instanceof IListView ? (IListView) view : null;
                // A failed recode ends paging for this request: noData on refresh, loadMoreEnd on
                // load more, and no page is counted.
                if (!bean.isSucceed()) {
                    listener.onFail();
                    if (listView != null) {
                        if (isRefresh) {
                            listView.noData(false);
                        } else {
                            listView.loadMoreEnd();
                        }
                    }
                    return;
                }
                T data = parser.call(bean);
                if (data != null) {
                    listener.onResponse(data);
                }
                if (isEmptyPage(data)) {
                    if (listView != null) {
                        if (isRefresh) {
                            listView.noData(false);
                        } else {
                            listView.loadMoreEnd();
                        }
                    }
                } else {
                    // Example: listPager is 1 and the first non-empty page arrives, so listPager
                    // becomes 2 for the next load-more request; an empty page leaves it at 1.
                    listPager++;
                    listener.addPage();
                    if (listView != null) {
                        listView.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.onFail();
                // Load-more errors reach an IListView as loadMoreFail. Refresh errors, and any
                // error on a non-list view, go to BaseView.loadFailure when the view implements
                // it.
                if (view instanceof IListView && !isRefresh) {
                    ((IListView) view).loadMoreFail();
                } else if (view instanceof BaseView) {
                    ((BaseView) view).loadFailure();
                }
                listener.onFinish();
            }

            @Override
            public void onCompleted() {
                listener.onFinish();
            }
        });
    }

    /**
     * A CommonListBean counts as empty by its items list, not by the wrapper itself; any other
     * result is checked as a whole.
     */
    private static boolean isEmptyPage(Object data) {
        if (data instanceof CommonListBean) {
            return EmptyUtil.isEmpty(((CommonListBean) data).getItems());
        }
        return EmptyUtil.isEmpty(data);
    }
}
