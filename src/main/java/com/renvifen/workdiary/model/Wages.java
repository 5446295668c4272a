/*
 * Stores one user's wage settings and income amounts as a LitePal row. The class is plain getters
 * and setters with no logic. Rates, multipliers and amounts are all doubles.
 */
package com.renvifen.workdiary.model;

import org.litepal.crud.LitePalSupport;

/**
 * A user's wage settings and the income amounts of the statistics page; one row per user.
 */
public class Wages extends LitePalSupport {

    /**
     * LitePal fills id when the row is saved; there is a getter but no setter.
     */
    private int id;
    /**
     * user_id has a setter but no getter, so rows are found through LitePal queries on this
     * column, not through this object.
     */
    private int user_id;
    /** base pay */
    private double base_wages;
    /** hourly rate */
    private double per_hour_wages;
    /** overtime multiplier on weekdays */
    private double wages_times1;
    /** overtime multiplier at weekends */
    private double wages_times2;
    /** overtime multiplier on holidays */
    private double wages_times3;
    /**
     * The overtime income amount; this class stores it as given and does not compute it from the
     * multipliers.
     */
    private double overtime_wages;
    /**
     * The piece-work income amount, also stored as given.
     */
    private double piece_wages;
    /** subsidies */
    private double sub_wages;
    /** deductions */
    private double fine_wages;
    /** other income */
    private double another_wages;

    public int getId() {
        return id;
    }

    public double getBase_wages() {
        return base_wages;
    }

    public double getPer_hour_wages() {
        return per_hour_wages;
    }

    public double getWages_times1() {
        return wages_times1;
    }

    public double getWages_times2() {
        return wages_times2;
    }

    public double getWages_times3() {
        return wages_times3;
    }

    public double getOvertime_wages() {
        return overtime_wages;
    }

    public double getPiece_wages() {
        return piece_wages;
    }

    public double getSub_wages() {
        return sub_wages;
    }

    public double getFine_wages() {
        return fine_wages;
    }

    public double getAnother_wages() {
        return another_wages;
    }

    /**
     * Setters only assign: zero or negative values are kept with no range check.
     */
    public void setBase_wages(double base_wages) {
        this.base_wages = base_wages;
    }

    public void setPer_hour_wages(double per_hour_wages) {
        this.per_hour_wages = per_hour_wages;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWages_times1(double wages_times1) {
        this.wages_times1 = wages_times1;
    }

    public void setWages_times2(double wages_times2) {
        this.wages_times2 = wages_times2;
    }

    public void setWages_times3(double wages_times3) {
        this.wages_times3 = wages_times3;
    }

    public void setOvertime_wages(double overtime_wages) {
        this.overtime_wages = overtime_wages;
    }

    public void setPiece_wages(double piece_wages) {
        this.piece_wages = piece_wages;
    }

    public void setSub_wages(double sub_wages) {
        this.sub_wages = sub_wages;
    }

    public void setFine_wages(double fine_wages) {
        this.fine_wages = fine_wages;
    }

    public void setAnother_wages(double another_wages) {
        this.another_wages = another_wages;
    }
}
