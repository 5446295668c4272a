package com.renvifen.workdiary.http.bean;

/**
 * Reply of the H5 pay request: code 1 with the address of the pay page in data.
 */
public class H5PayJavaBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
