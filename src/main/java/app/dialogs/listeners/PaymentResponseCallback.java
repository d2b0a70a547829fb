/*
 * Turns the reply of a payment request into either an external view of the returned payment link
 * or a modal dialog. A usable reply needs a 2xx status, a body, and an operation of exactly
 * "success"; every other outcome, and every failure to open the link, ends in a dialog with a
 * fixed title, a fixed message and the close label. The callback reads only its requester's
 * context, so that context must still be able to start activities and show dialogs when the reply
 * arrives.
 */
package app.dialogs.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.PaymentZarrinResponse;
import com.std.doostino.app.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Handles the payment request result: opens the returned payment link or shows an error dialog.
public final class PaymentResponseCallback implements Callback<PaymentZarrinResponse> {

    /**
     * Source of the context used for every dialog and for launching the link.
     */
    public final PaymentRequester requester;

    public PaymentResponseCallback(
            final PaymentRequester requester
    ) {
        this.requester = requester;

    }

    /**
     * Reached when the request could not complete, such as after a lost connection; the throwable
     * is neither shown nor kept, and the dialog uses the error icon.
     */
    public final void onFailure(
            Call<PaymentZarrinResponse> call, Throwable t
    ) {
        AppUtils.showIconDialog(
                R.drawable.dialog_error,
                requester.context,
                requester.context.getString(R.string.close),
                "\u062e\u0637\u0627"
        );
    }

    public final void onResponse(
            Call<PaymentZarrinResponse> call,
            Response<PaymentZarrinResponse> response
    ) {
        PaymentRequester requester;
        // isSuccessful covers codes 200 to 299, so a 404 or a 200 with no body falls to the last
        // branch.
        if (response.isSuccessful() && response.body() != null) {
            // The comparison is case-sensitive, so "Success" counts as a gateway error; the
            // operation value must not be null.
            if (response.body().getOperation().equals("success")) {
                requester = this.requester;
                try {
                    // The link goes to whichever app resolves a view intent for its URI; no
                    // handler raises ActivityNotFoundException, and a handler the caller may not
                    // launch raises SecurityException.
                    requester.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(response.body().getLink())));
                } catch (SecurityException e) {
                    requester = this.requester;
                    // A blocked handler gets a warning-icon dialog, distinct from the error-icon
                    // dialogs used for gateway and HTTP problems.
                    AppUtils.showStyledDialog(
                            requester.context,
                            requester.context.getString(R.string.close),
                            "\u067e\u0631\u062f\u0627\u062e\u062a",
                            "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0644\u06cc\u0646\u06a9 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u0645\u062c\u0627\u0632 \u0646\u06cc\u0633\u062a.\n\u0627\u0632 \u0645\u0631\u0648\u0631\u06af\u0631 \u0648\u0628 \u062f\u06cc\u06af\u0631\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f\n\n\u06cc\u0627 \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0637\u0644\u0627\u0639 \u062f\u0647\u06cc\u062f.",
                            null,
                            R.drawable.dialog_warning);
                } catch (ActivityNotFoundException e) {
                    requester = this.requester;
                    // When no app can open the link, the user likewise gets a warning-icon dialog,
                    // with its own message.
                    AppUtils.showStyledDialog(
                            requester.context,
                            requester.context.getString(R.string.close),
                            "\u067e\u0631\u062f\u0627\u062e\u062a",
                            "\u0628\u0647 \u0646\u0638\u0631\u0645 \u0645\u06cc\u0631\u0633\u062f \u0647\u06cc\u0686 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u06cc \u0645\u0631\u0648\u0631\u06af\u0631\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0644\u06cc\u0646\u06a9 \u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631 \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f\n\n\u062a\u0648\u062c\u0647: \u0644\u0637\u0641\u0627 \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0637\u0644\u0627\u0639 \u062f\u0647\u06cc\u062f.",
                            null,
                            R.drawable.dialog_warning);
                }
            } else {
                // An operation other than "success", for example "failed", shows the same error
                // dialog as a bad HTTP reply.
                requester = this.requester;
                AppUtils.showStyledDialog(
                        requester.context,
                        requester.context.getString(R.string.close),
                        "\u067e\u0631\u062f\u0627\u062e\u062a",
                        "\u0645\u0634\u06a9\u0644\u06cc \u0627\u0632 \u0633\u0645\u062a \u062f\u0631\u06af\u0627\u0647 \u0628\u0627\u0646\u06a9\u06cc \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f.\n\n\u0644\u0637\u0641\u0627 \u062f\u0642\u0627\u06cc\u0642\u06cc \u062f\u06cc\u06af\u0631 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f\u2764\ufe0f\n\n\u062a\u0648\u062c\u0647: \u0644\u0637\u0641\u0627 \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0637\u0644\u0627\u0639 \u062f\u0647\u06cc\u062f.",
                        null,
                        R.drawable.dialog_error);
            }
        } else {
            requester = this.requester;
            // Same dialog and text as a non-success operation, so the user cannot tell the two
            // apart.
            AppUtils.showStyledDialog(
                    requester.context,
                    requester.context.getString(R.string.close),
                    "\u067e\u0631\u062f\u0627\u062e\u062a",
                    "\u0645\u0634\u06a9\u0644\u06cc \u0627\u0632 \u0633\u0645\u062a \u062f\u0631\u06af\u0627\u0647 \u0628\u0627\u0646\u06a9\u06cc \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f.\n\n\u0644\u0637\u0641\u0627 \u062f\u0642\u0627\u06cc\u0642\u06cc \u062f\u06cc\u06af\u0631 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f\u2764\ufe0f\n\n\u062a\u0648\u062c\u0647: \u0644\u0637\u0641\u0627 \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0637\u0644\u0627\u0639 \u062f\u0647\u06cc\u062f.",
                    null,
                    R.drawable.dialog_error);
        }
    }
}
