package com.renvifen.workdiary.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * WeChat SDK handle, created and registered in MyApplication.
 */
public class Constants {

    public static IWXAPI wx_api;
}
