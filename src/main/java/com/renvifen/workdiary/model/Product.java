package com.renvifen.workdiary.model;

import org.litepal.crud.LitePalSupport;

/**
 * A product of piece work and its unit price, owned by a user.
 */
public class Product extends LitePalSupport {

    private int id;
    private String name;
    /** unit price */
    private double price;
    private int user_id;
    /** creation time in milliseconds */
    private long time_stamp;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }
}
