// Stand-in for ankurg ExpressView (a like button, not served): a heart drawn filled when checked and outlined when not.
package co.ankurg.expressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A checkable heart; the owner sets the state with setChecked and handles clicks itself.
 */
public class ExpressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean checked;

    public ExpressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        heart.reset();
        heart.moveTo(w / 2f, h * 0.85f);
        heart.cubicTo(w * 0.05f, h * 0.5f, w * 0.2f, h * 0.05f, w / 2f, h * 0.3f);
        heart.cubicTo(w * 0.8f, h * 0.05f, w * 0.95f, h * 0.5f, w / 2f, h * 0.85f);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(2f, w / 16f));
        paint.setColor(checked ? 0xFFD32F2F : 0xFF9E9E9E);
        canvas.drawPath(heart, paint);
    }
}
