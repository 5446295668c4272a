// Replacement for com.haibin.calendarview.Calendar from the haibin CalendarView library, which no
// registry serves. Only the members this app uses.
package com.haibin.calendarview;

/**
 * One calendar day: year, month 1-12 and day of the month.
 */
public class Calendar {
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * The day as yyyyMMdd, e.g. "20241207"; CalendarView uses it as the key of the marked days.
     */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
