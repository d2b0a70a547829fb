/*
 * Uses the same wrap-then-dismiss pattern as the action variant, but around a password visibility
 * listener: the click reaches that listener first, then the bottom sheet closes.
 */
package app.dialogs.listeners;

import android.view.View;

import app.listeners.PasswordVisibilityClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

// Forwards the click to the wrapped listener, then dismisses the bottom sheet.
public final class BottomSheetDismissClickListener implements View.OnClickListener {

    public final View.OnClickListener delegate;
    public final BottomSheetDialog sheet;

    public BottomSheetDismissClickListener(
            final PasswordVisibilityClickListener delegate,
            final BottomSheetDialog sheet
    ) {
        this.delegate = delegate;
        this.sheet = sheet;

    }

    public final void onClick(View view) {
        View.OnClickListener onClickListener = delegate;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        // Dismissal follows the delegate, so if the delegate throws, the sheet stays open.
        sheet.dismiss();
    }
}
