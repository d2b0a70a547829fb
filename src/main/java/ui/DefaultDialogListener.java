/*
 * A dialog callback with an empty click handler, for buttons that need no action.
 */
package ui;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

/**
 * A dialog button that only closes its dialog, which the dialog does by itself.
 */
public final class DefaultDialogListener implements DialogCallback {
	@Override
	public void onClick(CallbackEvent event) {
	}
}
