/*
 * Handles swipes for rows whose holders implement ItemEventListener, whose getSwipeFlags set the
 * allowed directions; other rows cannot move. While a swipe is drawn, a SwipeTouchListener is
 * placed on the RecyclerView. On release it sets swipeBack, which makes the next
 * convertToAbsoluteDirection return 0 so the row slides back instead of leaving, and it reports a
 * reply if the row passed swipeThreshold. onChildDraw scales the icon by how far the row has moved
 * past one icon width.
 */
package app.images;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.std.doostino.app.R;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Swipe callback that draws a reply icon that grows with the swipe. Replies come from
 * SwipeTouchListener when the gesture ends; onSwiped is left empty.
 */
public final class ItemEventHost extends ItemTouchHelper.Callback {

    public final OnReplyListener listener;
    public final float swipeThreshold, triggerThreshold;
    public final Drawable icon;
    public final int iconSize;
    public final float iconTravel;
    public final int iconOffset;
    public final float iconMargin;
    public final Rect iconBounds = new Rect();
    /**
     * SwipeTouchListener writes both flags. swipeBack is consumed once by
     * convertToAbsoluteDirection.
     */
    public boolean swipeBack = false, hapticTriggered;

    public ItemEventHost(Context context, OnReplyListener listener) {
        this.listener = listener;
        // Thresholds use system display metrics, and densityDpi / 160 converts dp to px. Example
        // at 1080 px wide and 480 dpi: swipeThreshold is 270 and triggerThreshold is 270 + 15 =
        // 285.
        swipeThreshold = Resources.getSystem().getDisplayMetrics().widthPixels * 0.25f;
        triggerThreshold = swipeThreshold + Math.round(5 * Resources.getSystem().getDisplayMetrics().densityDpi / 160f);
        icon = ContextCompat.getDrawable(context, R.drawable.reply_circle);
        if (icon == null) throw new IllegalArgumentException("reply icon is null");
        // At 480 dpi, iconSize is 96, iconTravel is 174, iconOffset is 96 and iconMargin is 67.5.
        iconSize = Math.round(32 * Resources.getSystem().getDisplayMetrics().densityDpi / 160f);
        iconTravel = swipeThreshold - iconSize;
        iconOffset = iconSize;
        iconMargin = 0.25f * swipeThreshold;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Returning 0 once after release means no swipe direction, so ItemTouchHelper animates the
        // row back. Resetting the flag lets later swipes work normally.
        if (swipeBack) {
            swipeBack = false;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ItemEventListener) {
            return makeMovementFlags(0, ((ItemEventListener) viewHolder).getSwipeFlags());
        }
        return makeMovementFlags(0, 0);
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // swipe action state
        if (actionState == 1) {
            // A new listener replaces the previous one on every swipe frame.
            recyclerView.setOnTouchListener(new SwipeTouchListener(this, viewHolder));
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        if (viewHolder instanceof ItemEventListener) {
            // Only a value of exactly 16 or 32 draws an icon, so a holder that allows both
            // directions (48) gets none.
            int swipeDir = ((ItemEventListener) viewHolder).getSwipeFlags();
            // start or end swipe direction
            if (swipeDir == 16 || swipeDir == 32) {
                View view = viewHolder.itemView;
                float translationX = Math.abs(view.getTranslationX());
                // This is a progress fraction, not an opacity. It stays 0 until the row moves one
                // icon width and reaches 1 after a further iconTravel. Example with the numbers
                // above: a translation of 183 gives (183 - 96) / 174 = 0.5.
                float alpha = translationX >= iconSize ? Math.min(1.0f, Math.max(0.0f, (translationX - iconSize) / iconTravel)) : 0;
                if (alpha > 0) {
                    int centerY = view.getTop() + (view.getMeasuredHeight() / 2);
                    // At 0.5 the icon is 48 px wide and inset 33 px. For direction 32 it sits at
                    // the left edge; otherwise it is mirrored from the right edge.
                    int drawableWidth = (int) (iconOffset * alpha);
                    int h = drawableWidth / 2;
                    int left = (int) (iconMargin * alpha);
                    if (swipeDir != 32) left = view.getMeasuredWidth() - left - drawableWidth;
                    int right = left + drawableWidth;
                    int top = centerY - h;
                    int bottom = centerY + h;
                    Rect iconBounds = this.iconBounds;
                    iconBounds.set(left, top, right, bottom);
                    Drawable icon = this.icon;
                    icon.setBounds(iconBounds);
                    icon.draw(c);
                }
            }
        }

    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public interface ItemEventListener {
        int getSwipeFlags();
    }

    public interface OnReplyListener {
        void onReply(int pos);
    }

}
