package com.renvifen.workdiary.activity.adapter;

/**
 * One piece-work statistics row: the product id and name, the piece count and the income.
 */
public class PieceWorkInfo {
    private int id;
    private String name;
    private int number;
    private double income;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }
}
