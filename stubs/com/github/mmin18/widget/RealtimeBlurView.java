// Stand-in for mmin18 RealtimeBlurView (com.github.mmin18:realtimeblurview, not served): draws a translucent overlay instead of a live blur.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that hides what lies under it behind a frosted, translucent white layer.
 */
public class RealtimeBlurView extends View {

    private static final int OVERLAY_COLOR = 0xEEF2F2F2;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A fixed translucent fill; the library blurs the content behind instead.
        canvas.drawColor(OVERLAY_COLOR);
    }
}
