package com.renvifen.workdiary.http.bean;

/**
 * Reply of the version check: code "2" means a newer version exists at address, with
 * editionContent as its notes.
 */
public class CheckVersionJavaBean {
    private String code;
    private String address;
    private String editionContent;

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public String getEditionContent() {
        return editionContent;
    }
}
