package com.renvifen.workdiary.activity.adapter;

/**
 * One product row of the piece-work entry: the product's id, name and price and the count typed
 * for the day.
 */
public class CProductInfo {
    private int id;
    private String name;
    private double price;
    private int number;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
