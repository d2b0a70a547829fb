/*
 * The base for list rows: inflates the given layout into a row view, and subclasses fill it
 * through bind.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row inflated from its layout into the list, bound to one item at a time.
 */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder {

    public BindableViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because the parent only supplies layout params. The RecyclerView
        // adds the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public abstract void bind(Object item);
}
