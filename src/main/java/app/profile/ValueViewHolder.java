/*
 * Base RecyclerView holder typed by the value it shows. Each subclass fills its views in bind.
 */
package app.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ValueViewHolder<V> extends RecyclerView.ViewHolder implements Cloneable {

    public ValueViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(V value);
}
