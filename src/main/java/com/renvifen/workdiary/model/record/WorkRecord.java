package com.renvifen.workdiary.model.record;

import org.litepal.crud.LitePalSupport;

/**
 * Links a day to its overtime or piece-work entry; one row per day and event type.
 */
public class WorkRecord extends LitePalSupport {

    private int id;
    private int user_id;
    /** id of a WorkOverTime row */
    private int event_id;
    /** 0 overtime, 1 piece work */
    private int event_type;
    /** 0 早班, 1 中班, 2 晚班, 3 白班, 4 夜班 */
    private int work_shift;
    /** the day, at local midnight */
    private long time_stamp;
    private String remark;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getEvent_id() {
        return event_id;
    }

    public int getEvent_type() {
        return event_type;
    }

    public int getWork_shift() {
        return work_shift;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public String getRemark() {
        return remark;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public void setWork_shift(int work_shift) {
        this.work_shift = work_shift;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
