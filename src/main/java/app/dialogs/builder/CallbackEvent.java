/*
 * Holds every view and callback of one built dialog, and each button listener keeps a reference to
 * the same instance so that it reads this shared state. The callbacks decide which buttons
 * refreshButtons shows. setCustomText ties the check box to checkBoxChecked, and
 * PositiveClickListener reads that flag before running the positive callback. show and dismiss
 * pass straight to the wrapped Dialog.
 */
package app.dialogs.builder;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A built dialog with its views, button callbacks and check box state, as DialogBuilder makes it.
 */
public class CallbackEvent {
    /**
     * Only the listener that setCustomText installs writes this flag, and it stays false until the
     * user ticks the box.
     */
    public boolean checkBoxChecked;
    /**
     * A change here takes effect only on the next refreshButtons call.
     */
    public boolean showProgress;
    public Dialog dialog;
    public CheckBox checkBox;
    public LinearLayout container;
    public TextView titleView;
    public ImageView iconView;
    public TextView messageView;
    public TextView subtitleView;
    public TextView positiveButton;
    public TextView negativeButton;
    public TextView neutralButton;
    public TextView positiveLabel;
    public TextView negativeLabel;
    public TextView neutralLabel;
    public ProgressBar progressBar;
    public DialogCallback positiveCallback;
    public DialogCallback negativeCallback;
    public DialogCallback neutralCallback;

    /**
     * Shows the check box with this text, or hides it for null.
     */
    public void setCustomText(String text) {
        checkBox.setVisibility(text == null ? View.GONE : View.VISIBLE);
        checkBox.setText(text);
        checkBox.setOnCheckedChangeListener((button, checked) -> checkBoxChecked = checked);
    }

    /**
     * Shows a button only while it has a callback, and the progress bar when asked for.
     */
    public void refreshButtons() {
        positiveButton.setVisibility(positiveCallback == null ? View.GONE : View.VISIBLE);
        negativeButton.setVisibility(negativeCallback == null ? View.GONE : View.VISIBLE);
        neutralButton.setVisibility(neutralCallback == null ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the inner padding of the dialog and its outer margin, in pixels; 0 keeps the layout's.
     */
    public void setSpacing(int padding, int margin) {
        if (padding != 0) container.setPadding(padding, padding, padding, padding);
        // The margin is applied only when the container's params are LinearLayout params;
        // otherwise it is dropped.
        if (margin != 0 && container.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) container.getLayoutParams()).setMargins(margin, margin, margin, margin);
        }
    }

    public void updateProgress(int max, int progress) {
        // Max is set before progress because ProgressBar clamps progress to the current max: with
        // old max 100, setting 300 first would stick at 100.
        progressBar.setMax(max);
        progressBar.setProgress(progress);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
