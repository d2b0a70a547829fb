package app.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.builder.DialogCallback;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.activity.main.MainActivity;
import com.std.doostino.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Long press toggles admin mode: an admin is asked to confirm turning it off, anyone else is asked
 * for the admin password.
 */
public final class AdminPasswordLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    public AdminPasswordLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        MainActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isAdmin) {
            String yes = this$0.getString(R.string.yes);
            String no = this$0.getString(R.string.now_no);
            // Kind 0 of ProfileActionCallback clears admin state on confirm.
            DialogCallback confirmCallback = new ProfileActionCallback(this$0, 0);
            AppUtils.showTwoButtonDialog(this$0, yes, no, "غیرفعال کردن ادمین", "از غیرفعال شدن ادمین برای کاربر جاری مطمئن هستید؟", confirmCallback, R.drawable.dialog_info);
        } else {
            View inflate = this$0.getLayoutInflater().inflate(R.layout.view_input_admin_password, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
            builder.setTitle("رمز ادمین");
            builder.setView(inflate);
            EditText input = (EditText) inflate.findViewById(R.id.editPassword);

            AdminPasswordDialogListener listener = new AdminPasswordDialogListener(input, this$0);

            builder.setPositiveButton(R.string.accept, listener);
            builder.setNegativeButton(R.string.close, new EmptyDialogListener());
            builder.create().show();
        }
        // Returning false leaves the long press unconsumed, so a normal click handler may still
        // run.
        return false;
    }
}
