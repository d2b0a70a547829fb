/*
 * Dialog button listener that does nothing, for buttons whose only effect is the dialog's own
 * dismissal.
 */
package app.listeners;

import android.content.DialogInterface;

import com.bs.doostino.app.activity.main.MainActivity;

public final class EmptyDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
