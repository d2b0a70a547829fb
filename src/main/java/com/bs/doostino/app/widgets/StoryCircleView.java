package com.bs.doostino.app.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.std.doostino.app.R;

/**
 * Draws a ring split into arcs with gaps between them.
 */
public class StoryCircleView extends View {
    public final RectF arcBounds;

    public int section;

    public int startOffset;

    public int sectionAngle;

    public int sweepAngle;

    public final int inset = 5;

    public final Paint arcPaint = new Paint();



    public StoryCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, this.getResources().getDisplayMetrics()));
        // The inset keeps the stroke from being clipped at the view edges.
        arcPaint.setColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.yellow_900));

        arcBounds = new RectF(inset, inset, inset, inset);
        section = 4;
        sectionAngle = 360 / section;
        startOffset = 9;
        // With 4 sections of 90 degrees, 72-degree arcs leave 18-degree gaps, and the offset of 9
        // centres each gap on a multiple of 90.
        sweepAngle = 72;
    }



    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < section; i++) {
            canvas.drawArc(arcBounds, startOffset + i * sectionAngle, sweepAngle, false, arcPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the measured width and height, keeping the inset on the right and bottom.
        arcBounds.right = getMeasuredWidth() - inset;
        arcBounds.bottom = getMeasuredHeight() - inset;
    }

    public void setSection(int section) {
        this.section = section;
        // The ring is shared out again in the same proportions: each arc four fifths of its
        // section, its gap centred on the section's edge. With no section nothing is drawn.
        if (section > 0) {
            sectionAngle = 360 / section;
            sweepAngle = sectionAngle * 4 / 5;
            startOffset = (sectionAngle - sweepAngle) / 2;
        }
        invalidate();
    }
}
