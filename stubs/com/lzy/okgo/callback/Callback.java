// Stand-in for OkGo's com.lzy.okgo.callback.Callback (replacement over okhttp3), reduced to the
// conversion and the two results.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Turns the raw reply into T and receives the result on the main thread.
 */
public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
