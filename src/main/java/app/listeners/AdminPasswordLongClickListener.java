/*
 * Long-press handler that switches admin mode on the main screen. When the activity is already
 * admin, it asks for confirmation, and the confirm button runs ProfileActionCallback kind 0.
 * Otherwise it opens a dialog for the admin password, and the accept button hands the entry to
 * AdminPasswordDialogListener.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.builder.DialogCallback;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.activity.main.MainActivity;
import com.std.doostino.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdminPasswordLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    public AdminPasswordLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (mainActivity.isAdmin) {
            String yes = mainActivity.getString(R.string.yes);
            String no = mainActivity.getString(R.string.now_no);
            DialogCallback confirmCallback = new ProfileActionCallback(mainActivity, 0);
            AppUtils.showTwoButtonDialog(mainActivity, yes, no, "غیرفعال کردن ادمین", "از غیرفعال شدن ادمین برای کاربر جاری مطمئن هستید؟", confirmCallback, R.drawable.dialog_info);
        } else {
            // Inflated with a null parent because the view is handed to the dialog builder, which
            // attaches it.
            View inflate = mainActivity.getLayoutInflater().inflate(R.layout.view_input_admin_password, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setTitle("رمز ادمین");
            builder.setView(inflate);
            EditText input = (EditText) inflate.findViewById(R.id.editPassword);

            AdminPasswordDialogListener listener = new AdminPasswordDialogListener(input, mainActivity);

            builder.setPositiveButton(R.string.accept, listener);
            // EmptyDialogListener does nothing; the AlertDialog dismisses itself when a button is
            // tapped.
            builder.setNegativeButton(R.string.close, new EmptyDialogListener());
            builder.create().show();
        }
        // Returning false reports the long click as not consumed.
        return false;
    }
}
