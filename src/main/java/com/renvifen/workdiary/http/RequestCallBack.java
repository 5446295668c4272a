package com.renvifen.workdiary.http;

/**
 * Result of HttpManager.getUserInfo: the reply json and whether the user was read.
 */
public interface RequestCallBack {
    void callBack(String json, boolean isSuccess);
}
