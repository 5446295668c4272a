// Stand-in for OkGo's com.lzy.okgo.callback.StringCallback (replacement over okhttp3).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Delivers the reply body as a String. onError does nothing unless overridden.
 */
public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }

    @Override
    public abstract void onSuccess(Response<String> response);

    @Override
    public void onError(Response<String> response) {
    }
}
