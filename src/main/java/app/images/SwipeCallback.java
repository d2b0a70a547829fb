/*
 * Sets up ItemTouchHelper for swipe-to-delete. The constructor fixes the directions, and
 * onChildDraw rebuilds the strip and icon bounds from dX on every frame before drawing.
 */
package app.images;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.std.doostino.app.R;

/**
 * Swipe callback that paints a background strip and a delete icon behind the swiped item. When a
 * row is swiped away it reports the holder's position to listener.
 */
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    public interface OnDeleteListener {
        void onDelete(int pos);
    }

    public final OnDeleteListener listener;
    public final ColorDrawable background;
    public final Drawable deleteIcon;

    public SwipeCallback(Context context, OnDeleteListener listener) {
        // no drag; rows swipe to the left
        super(0, ItemTouchHelper.LEFT);
        this.listener = listener;
        // The icon is loaded once and shared by all rows. The background is a ColorDrawable made
        // from a fixed ARGB int.
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.baseline_delete_white_24dp);
        background = new ColorDrawable(-7829368);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView view,
                        RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                        boolean isCurrentlyActive) {

        super.onChildDraw(canvas, view, viewHolder, dX, dY, actionState, isCurrentlyActive);

        final View item = viewHolder.itemView;

        int itemHeight = item.getHeight();

        Drawable deleteIcon = this.deleteIcon;

        // The icon is centered vertically and inset from the side edge by the same margin.
        // Example: a 120 px row with a 48 px icon gives a margin of 36, with the icon top 36 px
        // below the item top.
        int margin = (itemHeight - deleteIcon.getIntrinsicHeight()) / 2;
        int top = item.getTop() + (item.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
        int bottom = top + deleteIcon.getIntrinsicHeight();

        ColorDrawable background = this.background;
        // The strip reaches 20 px beyond the swiped distance. Example: at dX -100 it spans from
        // right - 120 to right.
        int offset = 20;

        // Either side is handled. At dX 0, both drawables get empty bounds, so nothing shows.
        if (dX > 0) {
            deleteIcon.setBounds(item.getLeft() + margin, top, item.getLeft() + margin + deleteIcon.getIntrinsicWidth(), bottom);
            background.setBounds(item.getLeft(), item.getTop(), item.getLeft() + ((int) dX) + offset, item.getBottom());
        } else if (dX < 0) {
            deleteIcon.setBounds(item.getRight() - margin - deleteIcon.getIntrinsicWidth(), top, item.getRight() - margin, bottom);
            background.setBounds(item.getRight() + ((int) dX) - offset, item.getTop(), item.getRight(), item.getBottom());
        } else {
            deleteIcon.setBounds(0, 0, 0, 0);
            background.setBounds(0, 0, 0, 0);
        }

        background.draw(canvas);
        deleteIcon.draw(canvas);

    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is no longer
        // bound, and that value is passed on unchanged.
        int position = viewHolder.getAdapterPosition();
        listener.onDelete(position);
    }
}
