/*
 * Draws a row of equal tabs across the view's width, one per page. Pages before the current one,
 * the current page and the pages after it each get their own colour. The setters store a value and
 * call invalidate, and onDraw rebuilds the whole strip from those two fields each time it runs.
 */
package com.tech.freak.wizardpager.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.std.doostino.app.R;

/**
 * The wizard's strip of page tabs: pages done, the current one and those to come, each in its
 * own colour.
 */
public class StepPagerStrip extends View {
    private final Paint paint = new Paint();
    private int pageCount;
    private int currentPage;

    public StepPagerStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageCount(int count) {
        pageCount = count;
        invalidate();
    }

    public void setCurrentPage(int page) {
        currentPage = page;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no pages there is nothing to draw, and the spacing is never read.
        if (pageCount == 0) return;
        float spacing = getResources().getDimension(R.dimen.step_pager_tab_spacing);
        // The gaps are taken out first and the rest is shared equally. With a width of 300,
        // spacing of 10 and 3 pages, each tab is (300 - 20) / 3 ≈ 93.3 wide, so the tabs start at
        // 0, 103.3 and 206.7.
        float width = (getWidth() - spacing * (pageCount - 1)) / pageCount;
        for (int i = 0; i < pageCount; i++) {
            int color = i < currentPage ? R.color.step_pager_previous_tab_color
                    : i == currentPage ? R.color.step_pager_selected_tab_color : R.color.step_pager_next_tab_color;
            paint.setColor(ContextCompat.getColor(getContext(), color));
            float left = i * (width + spacing);
            canvas.drawRect(left, 0, left + width, getHeight(), paint);
        }
    }
}
