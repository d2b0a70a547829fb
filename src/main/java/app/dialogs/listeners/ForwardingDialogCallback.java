package app.dialogs.listeners;

import com.afollestad.materialdialogs.MaterialDialog;

// Dialog callback that dismisses the dialog in a() and forwards c() to the wrapped callback.
public final class ForwardingDialogCallback extends MaterialDialog.c_2 {

    public final MaterialDialog.c_2 delegate;

    public ForwardingDialogCallback(
            final MaterialDialog.c_2 delegate
    ) {
        super();
        this.delegate = delegate;

    }

    public final void c(MaterialDialog materialDialog) {
        delegate.c(materialDialog);
    }

    /**
     * Closes the dialog without notifying the delegate.
     */
    public final void a(MaterialDialog materialDialog) {
        materialDialog.dismiss();
    }
}
