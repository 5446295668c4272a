package com.renvifen.workdiary.activity.advertising;

/**
 * Receives either completion, with a type, a code and an isNormal flag, or failure with a code.
 */
public interface OnSuccessListener {

    void onComplete(int type, int code, boolean isNormal);
    void onFail(int code);

}
