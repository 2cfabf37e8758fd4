/*
 * Adapts a Subscriber to three callbacks: items go to onSuccess, an error's message goes to
 * onFailure, and onFinish runs once after either error or completion.
 */
package com.zenlenix.f.frame.net.retrofit;

import rx.Subscriber;

public abstract class ApiCallback<T> extends Subscriber<T> {

    public abstract void onSuccess(T response);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
        onFinish();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
