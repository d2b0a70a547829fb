/*
 * Handles a neutral-button click with the shared event. A present callback replaces the dismissal,
 * so it must close the dialog itself if the dialog should go away.
 */
package app.dialogs.builder;

import android.view.View;

/**
 * Runs the dialog's neutral callback, or closes the dialog when it has none.
 */
public final class NeutralClickListener implements View.OnClickListener {
    public final CallbackEvent event;

    public NeutralClickListener(CallbackEvent event) {
        this.event = event;
    }

    @Override
    public void onClick(View view) {
        if (event.neutralCallback != null) event.neutralCallback.onClick(event);
        else event.dismiss();
    }
}
