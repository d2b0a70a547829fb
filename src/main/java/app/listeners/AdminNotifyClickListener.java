/*
 * Sends an admin notification text typed into a bottom sheet. A click checks the field's length
 * and shows a too-short message when there are fewer than 10 characters. Otherwise it enqueues the
 * send request and passes the dialog and activity to GiftDialogCallback for the reply.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.dialogs.listeners.ViewUtils;
import app.network.ApiClient;

import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.api.ApiCalls;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.std.doostino.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdminNotifyClickListener implements View.OnClickListener {
    public final TextView messageField;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;

    public AdminNotifyClickListener(TextView messageField, MainActivity activity, BottomSheetDialog dialog) {
        this.messageField = messageField;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        BottomSheetDialog dlg = dialog;
        Intrinsics.checkNotNullParameter(dlg, "$dlg");

        CharSequence current = messageField.getText();
        Intrinsics.checkNotNullExpressionValue(current, "getText(...)");
        // The length test alone already rules out empty text. A 9-character entry is rejected and
        // a 10-character one is sent. Spaces count as characters, so ten spaces pass.
        if (current.length() == 0 || messageField.getText().length() < 10) {
            String message = mainActivity.getString(R.string.the_message_is_too_short);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            ViewUtils.showMessage(mainActivity, message);
        } else {
            // The text is sent as typed, without trimming.
            String text = messageField.getText().toString();
            ApiCalls apiCalls = ApiClient.getApiCalls(mainActivity);
            // The request runs asynchronously; the result is handled by GiftDialogCallback with
            // the dialog and activity.
            apiCalls.AdminSendNotif(text).enqueue(new GiftDialogCallback(dlg, mainActivity));
        }
    }
}
