package com.renvifen.workdiary.activity.mine.adapter;

/**
 * One row of the "mine" menu: its title and icon resource.
 */
public class MineBean {
    private String title;
    private int image;

    public MineBean(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
