/*
 * Image view that draws its drawable cropped to a circle. It gets a bitmap, either the drawable's
 * own or one rendered from the drawable, and makes an ARGB_8888 copy, scaled to a square of the
 * view's width. It paints an opaque disc into a transparent bitmap of that size, then draws the
 * image over it with SRC_IN so only pixels inside the disc remain. The result is drawn at the
 * view's top-left, and the view height is used only for the zero-size check.
 */
package com.bs.doostino.app.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class RoundImage extends androidx.appcompat.widget.AppCompatImageView {

    public RoundImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();

        if (drawable == null) {
            return;
        }

        // A zero-sized view returns before any bitmap is made.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        final Bitmap bitmap;

        // Drawables other than BitmapDrawable have no backing bitmap, so they are rendered into a
        // new bitmap of the canvas size.
        if (!(drawable instanceof BitmapDrawable)) {
            bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas();
            c.setBitmap(bitmap);
            drawable.draw(c);
        } else {
            // A BitmapDrawable supplies its bitmap directly.
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        // The mutable copy leaves the drawable's own bitmap untouched.
        Bitmap b = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = getWidth(), h = getHeight();
        Bitmap roundBitmap = null;
        // Both sides are compared with the width, so a 300 by 200 bitmap in a view 250 wide
        // becomes 250 by 250, scaled without filtering.
        if (b.getWidth() != w || b.getHeight() != w) {
            b = Bitmap.createScaledBitmap(b, w, w, false);
        }
        roundBitmap = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasRound = new Canvas(roundBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, b.getWidth(), b.getHeight());

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // Clearing to transparent keeps everything outside the disc see-through.
        canvasRound.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.parseColor("#BAB399"));
        canvasRound.drawCircle(b.getWidth() / 2 + 0.7f, b.getHeight() / 2 + 0.7f, b.getWidth() / 2 + 0.1f, paint);
        // With SRC_IN, the disc's coverage decides which image pixels are kept; the disc's own
        // colour is replaced by the image.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvasRound.drawBitmap(b, rect, rect, paint);

        canvas.drawBitmap(roundBitmap, 0, 0, null);

    }

}
