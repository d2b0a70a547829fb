/*
 * Handles a positive-button click with the shared event, and a present callback replaces the
 * dismissal, so it must close the dialog itself.
 */
package app.dialogs.builder;

import android.view.View;

/**
 * Runs the dialog's positive callback, or closes the dialog when it has none. While a shown check
 * box is unticked, nothing runs and the dialog stays open.
 */
public final class PositiveClickListener implements View.OnClickListener {
    public final CallbackEvent event;

    public PositiveClickListener(CallbackEvent event) {
        this.event = event;
    }

    @Override
    public void onClick(View view) {
        // A hidden check box never blocks the click, but a visible, unticked one swallows it.
        if (event.checkBox.getVisibility() == View.VISIBLE && !event.checkBoxChecked) return;
        if (event.positiveCallback != null) event.positiveCallback.onClick(event);
        else event.dismiss();
    }
}
