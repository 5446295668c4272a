/*
 * Stores one day's overtime as a LitePal row. It keeps the hours, the multiplier and hourly rate
 * in force that day, and the kind of day.
 */
package com.renvifen.workdiary.model.record;

import org.litepal.crud.LitePalSupport;

/**
 * The overtime of one day.
 */
public class WorkOverTime extends LitePalSupport {

    /**
     * LitePal assigns id on save; WorkRecord.event_id refers to it.
     */
    private int id;
    /**
     * user_id has only a setter here; lookups filter on it through LitePal.
     */
    private int user_id;
    /** the day, at local midnight */
    private long time_stamp;
    /** hours */
    private double work_times;
    /** multiplier */
    private double wages_times;
    /** 0 weekday, 1 weekend, 2 holiday */
    private int work_type;
    /** hourly rate */
    private double work_award;
    /**
     * remark has a setter only.
     */
    private String remark;

    public int getId() {
        return id;
    }

    public int getWork_type() {
        return work_type;
    }

    /**
     * Hours are a double, so values such as 1.5 are kept.
     */
    public double getWork_times() {
        return work_times;
    }

    public double getWages_times() {
        return wages_times;
    }

    public double getWork_award() {
        return work_award;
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

    public void setWork_times(double work_times) {
        this.work_times = work_times;
    }

    public void setWages_times(double wages_times) {
        this.wages_times = wages_times;
    }

    public void setWork_type(int work_type) {
        this.work_type = work_type;
    }

    public void setWork_award(double work_award) {
        this.work_award = work_award;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
