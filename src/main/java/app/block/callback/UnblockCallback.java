/*
 * Completes an unblock request. On a successful response it finds the user object in the
 * activity's blockedUsers list with indexOf, removes that row, notifies blockAdapter and then
 * shows a success dialog. Failures are only recorded with Crashlytics. The stored position is kept
 * but not used to remove the row.
 */
package app.block.callback;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.activity.block.BlockActivity;
import com.bs.doostino.app.model.StatusResponse;
import com.std.doostino.app.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UnblockCallback implements Callback<StatusResponse> {

   public final BlockActivity activity;
   public final int position;
   private final Object user;

   public UnblockCallback(BlockActivity blockActivity, int position, Object user) {
      activity = blockActivity;
      this.position = position;
      this.user = user;
   }

   @Override
   public final void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
      // A non-2xx reply changes nothing and shows nothing.
      if (response.isSuccessful()) {
         // The list entry is removed before the adapter call with the same index, so both agree
         // on the new size.
         int index = activity.blockedUsers.indexOf(user);
         // If the entry is already gone, for example because the list was reloaded in the
         // meantime, index is -1 and nothing is removed, but the success dialog still appears.
         if (index >= 0) {
            activity.blockedUsers.remove(index);
            activity.blockAdapter.notifyItemRemoved(index);
         }
         AppUtils.showStyledDialog(
            activity,
            activity.getString(R.string.close),
            activity.getString(R.string.unblock_user),
            activity.getString(R.string.done), null, R.drawable.dialog_success
         );
      }
   }

   @Override
   public final void onFailure(Call<StatusResponse> call, Throwable t) {
      FirebaseCrashlytics.getInstance().recordException(t);
   }

}
