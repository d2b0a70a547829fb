/*
 * Holder whose bind ignores its value, leaving the row's view unchanged.
 */
package app.profile;

import android.view.View;

public final class EmptyViewHolder extends ValueViewHolder<Object> {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object value) {

    }
}
