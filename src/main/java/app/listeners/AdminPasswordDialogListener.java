/*
 * Positive-button handler for the admin password dialog: a non-empty entry goes to
 * MainActivity.setUserAdmin with true, and an empty one does nothing, so the dialog simply closes.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.bs.doostino.app.activity.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdminPasswordDialogListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final MainActivity activity;

    public AdminPasswordDialogListener(EditText input, MainActivity activity) {
        this.input = input;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        EditText input = this.input;

        // Emptiness is the only check made on the password here.
        if (input.getText().toString().length() > 0) {
            mainActivity.setUserAdmin(input.getText().toString(), true);
        }
    }
}
