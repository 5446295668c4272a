package com.renvifen.workdiary.utils.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import com.renvifen.workdiary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel. It shows VISIBLE items with the selected one in the centre, between two
 * lines and in the theme color. Dragging or flinging moves the selection, and a tap above or
 * below the centre moves it one step.
 */
public class WheelView extends View {
    private static final int VISIBLE = 5;

    private List<String> items = new ArrayList<>();
    private int selectedIndex = 0;
    /** Vertical shift of all items while dragging, kept within half an item of the centre. */
    private float offset = 0;
    private final float itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private float lastY, downY;
    private int lastScrollY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setStrokeWidth(2);
        itemHeight = paint.getTextSize() * 2.5f;
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setItems(List<String> items) {
        this.items = items;
        selectedIndex = 0;
        offset = 0;
        invalidate();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        offset = 0;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedItem() {
        return items.get(selectedIndex);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.bg_grey));
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        // Draws one extra item on each side so items slide in while dragging.
        for (int i = selectedIndex - VISIBLE / 2 - 1; i <= selectedIndex + VISIBLE / 2 + 1; i++) {
            if (i < 0 || i >= items.size()) {
                continue;
            }
            float y = centerY + (i - selectedIndex) * itemHeight + offset;
            paint.setColor(ContextCompat.getColor(getContext(), i == selectedIndex ? R.color.them_color : R.color.text_grey));
            // Text is centred on y: the baseline sits half the ascent+descent below it.
            canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap: one step towards the tapped side of the centre item.
                    float centerY = getHeight() / 2f;
                    if (event.getY() < centerY - itemHeight / 2 && selectedIndex > 0) {
                        selectedIndex--;
                    } else if (event.getY() > centerY + itemHeight / 2 && selectedIndex < items.size() - 1) {
                        selectedIndex++;
                    }
                    offset = 0;
                } else if (Math.abs(velocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    lastScrollY = 0;
                    scroller.fling(0, 0, 0, (int) velocity, 0, 0, -100000, 100000);
                } else {
                    offset = 0;
                }
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveBy(scroller.getCurrY() - lastScrollY);
            lastScrollY = scroller.getCurrY();
            if (scroller.isFinished()) {
                // Settles on the item nearest the centre.
                offset = 0;
            }
            postInvalidateOnAnimation();
        }
    }

    /**
     * Shifts the items by dy pixels (down is positive), moving the selection whenever another
     * item comes nearer the centre. The wheel stops at the first and last item.
     */
    private void moveBy(float dy) {
        offset += dy;
        while (offset > itemHeight / 2 && selectedIndex > 0) {
            selectedIndex--;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2 && selectedIndex < items.size() - 1) {
            selectedIndex++;
            offset += itemHeight;
        }
        if ((selectedIndex == 0 && offset > 0) || (selectedIndex == items.size() - 1 && offset < 0)) {
            offset = 0;
            scroller.forceFinished(true);
        }
        invalidate();
    }
}
