/*
 * Callback type that CallbackEvent stores and the click listeners invoke.
 */
package app.dialogs.builder;

/**
 * Runs when a dialog button is pressed; gets the dialog's event holder.
 */
public interface DialogCallback {
    void onClick(CallbackEvent dialog);
}
