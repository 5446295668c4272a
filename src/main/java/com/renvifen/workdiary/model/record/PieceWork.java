/*
 * Stores how many units of one product a user made on one day, as a LitePal row. Rows are found by
 * user_id and time_stamp.
 */
package com.renvifen.workdiary.model.record;

import org.litepal.crud.LitePalSupport;

/**
 * The number of one product made on one day.
 */
public class PieceWork extends LitePalSupport {

    private int id;
    private int user_id;
    /** the day, at local midnight */
    private long time_stamp;
    /** id of a Product row */
    private int product_id;
    /**
     * A plain count; nothing here limits it to positive values.
     */
    private int product_number;
    /**
     * remark has a setter but no getter in this class.
     */
    private String remark;

    public int getId() {
        return id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getProduct_number() {
        return product_number;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setProduct_number(int product_number) {
        this.product_number = product_number;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
