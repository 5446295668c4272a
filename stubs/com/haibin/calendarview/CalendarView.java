// Replacement for com.haibin.calendarview.CalendarView from the haibin CalendarView library, which
// no registry serves. A small working month view with only the members this app uses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws one month as seven equal rows: the weekday header (Sunday first) and six weeks of day
 * numbers. The selected day sits in a filled circle, today's number is blue and marked days get a
 * dot. A tap on a day selects it and reports it with isClick true; a horizontal swipe of more than
 * a quarter of the width shows the next or previous month and selects today there, or else its
 * first day, reporting it with isClick false.
 */
public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int BLUE = Color.parseColor("#208BF0");

    private final Calendar current;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener listener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;

    /**
     * Receives the selected day; isClick is true only for a tap on a day.
     */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar c = java.util.Calendar.getInstance();
        current = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
        selected = current;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurDay() {
        return current.getDay();
    }

    /**
     * Selects today, showing its month.
     */
    public void scrollToCurrent() {
        select(current, false);
    }

    /**
     * Marks the days whose yyyyMMdd key (Calendar.toString) is in the map.
     */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = map;
        invalidate();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private void select(Calendar c, boolean isClick) {
        selected = c;
        invalidate();
        if (listener != null) {
            listener.onCalendarSelect(c, isClick);
        }
    }

    /**
     * Grid index of the shown month's first day (0 = Sunday) and the month's day count.
     */
    private int[] monthShape() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1, 1);
        return new int[]{c.get(java.util.Calendar.DAY_OF_WEEK) - 1, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)};
    }

    private void moveMonth(int step) {
        int month = selected.getMonth() + step;
        int year = selected.getYear();
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        if (year == current.getYear() && month == current.getMonth()) {
            select(current, false);
        } else {
            select(day(year, month, 1), false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (7 * 48 * density), widthMeasureSpec),
                resolveSize((int) (7 * 44 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f;
        float h = getHeight() / 7f;
        float radius = Math.min(w, h) * 0.42f;
        float textOffset = (textPaint.ascent() + textPaint.descent()) / 2;
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], w * i + w / 2, h / 2 - textOffset, textPaint);
        }
        int[] shape = monthShape();
        for (int d = 1; d <= shape[1]; d++) {
            int index = shape[0] + d - 1;
            float cx = w * (index % 7) + w / 2;
            float cy = h * (index / 7 + 1) + h / 2;
            Calendar c = day(selected.getYear(), selected.getMonth(), d);
            boolean isSelected = d == selected.getDay();
            if (isSelected) {
                fillPaint.setColor(BLUE);
                canvas.drawCircle(cx, cy, radius, fillPaint);
                textPaint.setColor(Color.WHITE);
            } else if (c.toString().equals(current.toString())) {
                textPaint.setColor(BLUE);
            } else {
                textPaint.setColor(Color.BLACK);
            }
            canvas.drawText(String.valueOf(d), cx, cy - textOffset, textPaint);
            if (schemes.containsKey(c.toString())) {
                fillPaint.setColor(isSelected ? Color.WHITE : BLUE);
                canvas.drawCircle(cx, cy + radius * 0.7f, radius * 0.1f, fillPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > getWidth() / 4f) {
                    moveMonth(dx < 0 ? 1 : -1);
                    return true;
                }
                // Cell from the touch point: column by x, row by y, row 0 being the weekday header.
                int col = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) (event.getY() / (getHeight() / 7f));
                int[] shape = monthShape();
                int d = (row - 1) * 7 + col - shape[0] + 1;
                if (row >= 1 && row <= 6 && col >= 0 && col <= 6 && d >= 1 && d <= shape[1]) {
                    select(day(selected.getYear(), selected.getMonth(), d), true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
