package com.library.http;

import android.util.Log;

import rx.Subscriber;

/**
 * Receives one JsonResult: success(data) when its code is SUCCESS, fail(code, message) for any
 * other code (407: session expired, 4009: third-party account not bound, ...). A request that
 * gets no envelope at all (no connection, timeout, an HTTP error status, an unreadable body)
 * ends in fail(NET_ERROR, ...); screens test for -1 to show their network-error state.
 */
public abstract class RequestCallBack<T> extends Subscriber<JsonResult<T>> {

    public static final int SUCCESS = 200;
    public static final int NET_ERROR = -1;

    public abstract void success(T data);

    public abstract void fail(int code, String msg);

    @Override
    public void onNext(JsonResult<T> result) {
        if (result.getCode() == SUCCESS) {
            success(result.getData());
        } else {
            fail(result.getCode(), result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RequestCallBack", "request failed", e);
        fail(NET_ERROR, "网络连接失败，请检查网络");
    }

    @Override
    public void onCompleted() {
    }
}
