package com.renvifen.workdiary.activity.advertising;

/**
 * Int codes for advertising: CSJ_TYPE identifies the 穿山甲 group, and the other three are distinct
 * format codes from 0 to 2.
 */
public class AdvConstant {


    /**
     * 穿山甲
     */
    public static final int CSJ_TYPE = 11;
    public static final int CSJ_VIDEO_TYPE = 0;
    /**
     * 开屏
     */
    public static final int CSJ_KP_TYPE = 1;
    /**
     * 插屏
     */
    public static final int CSJ_CP_TYPE = 2;


}
