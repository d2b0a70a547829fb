/*
 * Handles the server's reply to a sent message. A successful body whose operation is "success"
 * shows a fixed toast and dismisses the bottom sheet, and any other operation shows the server's
 * error text as a toast. Network failures are only recorded with Crashlytics.
 */
package app.block.callback;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.activity.block.BlockActivity;
import com.bs.doostino.app.model.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SendMessageCallback implements Callback<StatusResponse> {

   public final BlockActivity activity;
   public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

   public SendMessageCallback(BlockActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
      // A non-2xx reply or an empty body gives no feedback and leaves the dialog open.
      if (response.isSuccessful() && response.body() != null) {
         if (response.body().getOperation().equals("success")) {
            AppUtils.showToast(activity, "ارسال شد.");
            dialog.dismiss();
         } else {
            AppUtils.showToast(activity, response.body().getError());
         }
      }
   }

   @Override
   public final void onFailure(Call<StatusResponse> call, Throwable t) {
      FirebaseCrashlytics.getInstance().recordException(t);
   }

}
