package app.dialogs.listeners;

import com.afollestad.materialdialogs.MaterialDialog;

// Dialog callback that dismisses the dialog on negative and forwards positive to the wrapped callback.
public final class ForwardingDialogCallback extends MaterialDialog.ButtonCallback {

    public final MaterialDialog.ButtonCallback delegate;

    public ForwardingDialogCallback(
            final MaterialDialog.ButtonCallback delegate
    ) {
        super();
        this.delegate = delegate;

    }

    public final void onPositive(MaterialDialog materialDialog) {
        delegate.onPositive(materialDialog);
    }

    /**
     * Closes the dialog without notifying the delegate.
     */
    public final void onNegative(MaterialDialog materialDialog) {
        materialDialog.dismiss();
    }
}
