package com.renvifen.workdiary.http.bean;

import java.util.List;

/**
 * Reply of the VIP set meals: code 1 with the meals in data.
 */
public class SetMealJavaBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One meal: its current price (sjPrice), its reference price (ckPrice), name and description.
     */
    public static class DataBean {
        private String sjPrice;
        private String ckPrice;
        private String setmealName;
        private String setmealDescribe;

        public String getSjPrice() {
            return sjPrice;
        }

        public String getCkPrice() {
            return ckPrice;
        }

        public String getSetmealName() {
            return setmealName;
        }

        public String getSetmealDescribe() {
            return setmealDescribe;
        }
    }
}
