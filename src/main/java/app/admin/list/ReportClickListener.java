/*
 * Handles a report button inside a bottom sheet by locking the button, showing progress and
 * sending a report for one chat message. The chat id and message id come from the message given at
 * construction, and the reason is a fixed text. The response goes to a ReportStatusCallback, which
 * receives the same dialog and activity.
 */
package app.admin.list;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.bs.doostino.app.activity.admin.payment.AdminUserMessageActivity;
import com.bs.doostino.app.model.AdminUserMessageResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.network.ApiClient;

public final class ReportClickListener implements View.OnClickListener {
  public final Button button;
  public final ProgressBar progressBar;
  public final AdminUserMessageActivity activity;
  public final BottomSheetDialog dialog;
  public final AdminUserMessageResponse.Message message;

  public ReportClickListener(
      Button button,
      ProgressBar progressBar,
      AdminUserMessageActivity activity,
      BottomSheetDialog dialog,
      AdminUserMessageResponse.Message message
  ) {
    this.button = button;
    this.progressBar = progressBar;
    this.activity = activity;
    this.dialog = dialog;
    this.message = message;
  }

  @Override
  public final void onClick(View view) {
    // The button is disabled before the request, so repeated taps cannot send duplicate reports
    // while the call is pending; nothing in this class enables it again.
    button.setEnabled(false);
    progressBar.setVisibility(View.VISIBLE);
    // If message.getChat() returns null, this line throws after the button is already disabled and
    // the spinner is shown.
    ApiClient.getApiCalls(activity)
        .ChatReport(message.getChat().getId(), message.getId(),
            "\u067e\u06cc\u0627\u0645 \u0646\u0627\u0645\u0646\u0627\u0633\u0628 \u062f\u0631 \u0686\u062a\u0631\u0648\u0645 \u0627\u0631\u0633\u0627\u0644 \u06a9\u0631\u062f\u06cc\u062f")
        .enqueue(new ReportStatusCallback(dialog, activity));
  }
}
