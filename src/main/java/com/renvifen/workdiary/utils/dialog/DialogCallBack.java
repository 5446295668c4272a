/*
 * Callback that hands a single string result back from a dialog.
 */
package com.renvifen.workdiary.utils.dialog;

public interface DialogCallBack {
    void callBack (String data);
}
