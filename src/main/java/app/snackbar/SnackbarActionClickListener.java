/*
 * Wraps a snackbar action. The caller's listener runs first, and then the snackbar is dismissed
 * with event code 1. This constructor always turns dismissal on, so every action click closes the
 * snackbar.
 */
package app.snackbar;

import android.view.View;

import app.dialogs.listeners.SnackbarClickListener;

import com.bs.doostino.app.extra.TSnackbar.TSnackbar;

public final class SnackbarActionClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;
    public final boolean dismissOnClick;
    public final TSnackbar snackbar;

    public SnackbarActionClickListener(TSnackbar snackbar, SnackbarClickListener listener) {
        this.snackbar = snackbar;
        this.delegate = listener;
        this.dismissOnClick = true;
    }

    @Override
    public final void onClick(View view) {
        delegate.onClick(view);
        if (dismissOnClick) {
            // If the delegate throws, this line is never reached and the snackbar stays shown.
            TSnackbar.dismissWithEvent(snackbar, 1);
        }
    }
}
