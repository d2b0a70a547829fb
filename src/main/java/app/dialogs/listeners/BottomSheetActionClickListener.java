/*
 * Wraps a click listener so that each click on the bound view first runs that listener, when
 * present, and then closes the bottom sheet it belongs to.
 */
package app.dialogs.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners3.ActionClickListener;

// Forwards the click to the wrapped listener, then dismisses the bottom sheet.
public final class BottomSheetActionClickListener implements View.OnClickListener {

    public final View.OnClickListener delegate;
    public final BottomSheetDialog sheet;

    public BottomSheetActionClickListener(
            final ActionClickListener delegate,
            final BottomSheetDialog sheet
    ) {
        this.delegate = delegate;
        this.sheet = sheet;

    }

    public final void onClick(View view) {
        View.OnClickListener onClickListener = delegate;
        // A null delegate is tolerated; the click then only dismisses the sheet.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        sheet.dismiss();
    }
}
