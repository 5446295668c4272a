/*
 * Stores one named income item of a user as a LitePal row. type says which kind it is and wages
 * holds its amount.
 */
package com.renvifen.workdiary.model.unless;

import org.litepal.crud.LitePalSupport;

/**
 * An income item of a user: a subsidy, a deduction or another amount.
 */
public class Project extends LitePalSupport {

    private int id;
    private String name;
    /**
     * user_id and type have setters but no getters in this class.
     */
    private int user_id;
    /** 1 subsidy, 2 deduction, 3 other */
    private int type;
    /**
     * The amount is stored as given, with no sign or range check.
     */
    private double wages;
    /** 1 enabled */
    private int status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public double getWages() {
        return wages;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWages(double wages) {
        this.wages = wages;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
