/*
 * Records a target view's on-screen bounds, captures a single bitmap snapshot of it, then runs the
 * next step.
 */
package view.transition;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public final class SnapshotRunnable implements Runnable {

    public final ViewTarget target;
    public final Runnable next;

    public SnapshotRunnable(ViewTarget target, Runnable next) {
        this.target = target;
        this.next = next;
    }

    public void run() {
        final ViewTarget self = this.target;

        int[] location = new int[2];
        self.view.getLocationOnScreen(location);

        int left = location[0];
        int top = location[1];
        int screenX = location[0];

        View view = self.view;
        int right = screenX + view.getWidth();
        int screenY = location[1];

        view = self.view;
        int bottom = screenY + view.getHeight();
        // Example: a view at screen (100, 200) sized 300 x 150 gives bounds (100, 200, 400, 350);
        // bounds are refreshed on every run, even when a snapshot already exists.
        self.bounds = new Rect(left, top, right, bottom);

        // The snapshot is taken once; a view of zero width or height gets none, since createBitmap
        // rejects non-positive sizes, and a later run can try again.
        if (self.snapshot == null) {

            final View realView = self.view;

            if (realView.getWidth() > 0 && realView.getHeight() > 0) {

                Bitmap bitmap = Bitmap.createBitmap(realView.getWidth(), realView.getHeight(),
                        Bitmap.Config.ARGB_8888);

                realView.draw(new Canvas(bitmap));

                Resources resources = realView.getContext().getResources();

                BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);

                self.snapshot = drawable;

                // The drawable is placed at the origin at its own intrinsic size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        self.snapshot.getIntrinsicHeight());
            }
        }

        // next runs whether or not a snapshot was made.
        this.next.run();
    }
}
