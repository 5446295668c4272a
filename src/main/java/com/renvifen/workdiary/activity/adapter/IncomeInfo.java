package com.renvifen.workdiary.activity.adapter;

/**
 * One income row: an icon resource (11 marks a sub-item row), the item id, its name and the
 * amount as text.
 */
public class IncomeInfo {
    private int image;
    private int id;
    private String name;
    private String income;

    public IncomeInfo() {
    }

    public IncomeInfo(int image, int id, String name, String income) {
        this.image = image;
        this.id = id;
        this.name = name;
        this.income = income;
    }

    public int getImage() {
        return image;
    }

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

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
