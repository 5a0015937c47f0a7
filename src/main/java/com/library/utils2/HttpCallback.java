package com.library.utils2;

/**
 * Outcome of an HttpClient call, delivered on the main thread: onProgress while it runs, then
 * onSuccess or onFail, then onFinish.
 */
public interface HttpCallback<T> {

    void onFinish();

    void onSuccess(T data);

    void onFail(Exception e);

    /**
     * @param p     the part done, 0 to 1
     * @param total the whole size in bytes (-1 when the server does not say)
     */
    void onProgress(float p, long total);
}
