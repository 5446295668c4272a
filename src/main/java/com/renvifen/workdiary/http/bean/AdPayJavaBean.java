package com.renvifen.workdiary.http.bean;

/**
 * Reply of the ad switch: editiongg 1 lets the screens load ads, anything else keeps them off.
 */
public class AdPayJavaBean {
    private int editiongg;

    public int getEditiongg() {
        return editiongg;
    }
}
