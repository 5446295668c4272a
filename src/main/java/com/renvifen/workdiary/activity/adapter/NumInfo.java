/*
 * Holds a number kept as text together with an int isClick flag, with plain getters and setters;
 * nothing here limits which values isClick may take.
 */
package com.renvifen.workdiary.activity.adapter;

public class NumInfo {
    String num;
    int isClick;

    public NumInfo(String num, int isClick) {
        this.num = num;
        this.isClick = isClick;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getIsClick() {
        return isClick;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }
}
