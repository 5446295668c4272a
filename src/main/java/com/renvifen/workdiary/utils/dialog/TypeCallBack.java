/*
 * Callback passing a picked value's text and its list position.
 */
package com.renvifen.workdiary.utils.dialog;

public interface TypeCallBack {
    void callBack(String data, int pos);
}
