package com.renvifen.workdiary.activity.mine.adapter;

/**
 * item中view的监听接口
 */
public interface LayoutCallBack {
    /**
     * layout的监听点击反馈
     */
    void layoutBack(int pos);
}
