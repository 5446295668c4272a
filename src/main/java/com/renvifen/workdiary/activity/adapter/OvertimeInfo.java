package com.renvifen.workdiary.activity.adapter;

/**
 * One overtime statistics row: the kind of day, the pay and the hours, all as text.
 */
public class OvertimeInfo {
    private String project;
    private String income;
    private String time;

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
