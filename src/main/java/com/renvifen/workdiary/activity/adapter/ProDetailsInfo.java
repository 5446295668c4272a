package com.renvifen.workdiary.activity.adapter;

/**
 * One detail row: the date as text, the count or hours, and the product name (empty for
 * overtime rows).
 */
public class ProDetailsInfo {
    private String date;
    private double number;
    private String name;

    public ProDetailsInfo() {
    }

    public ProDetailsInfo(String date, double number, String name) {
        this.date = date;
        this.number = number;
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
