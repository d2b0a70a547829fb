/*
 * Relays clicks from another view to the snackbar layout, so the layout's own click handling runs
 * as though it had been tapped directly.
 */
package app.dialogs.listeners;

import android.view.View;

import com.bs.doostino.app.extra.TSnackbar.TSnackbar;

// Forwards clicks to the snackbar layout's own click handling.
public final class SnackbarClickListener implements View.OnClickListener {

    public final TSnackbar.SnackbarLayout layout;

    public SnackbarClickListener(
            final TSnackbar.SnackbarLayout layout
    ) {
        this.layout = layout;

    }

    public final void onClick(View v) {
        layout.performClick();
    }
}
