/*
 * Keeps the swiped row's position from the time the delete is sent. onResponse removes the item at
 * that position only when the body reports the "success" operation. Every other outcome, including
 * onFailure after the exception is recorded in Crashlytics, redraws the row so the swipe is
 * undone.
 */
package callbacks;

import com.bs.doostino.app.activity.admin.AdminUserChatActivity;
import com.bs.doostino.app.model.StatusResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The answer to an admin's delete of a user's chat (a swiped row): the chat leaves the list, or its row comes back. */
public final class DeleteChatRoomCallback implements Callback<StatusResponse> {
    public final AdminUserChatActivity activity;

    public final int position;

    public DeleteChatRoomCallback(AdminUserChatActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        if (response.isSuccessful() && response.body() != null && "success".equals(response.body().getOperation())) {
            activity.adapter.getItems().remove(position);
            activity.adapter.notifyItemRemoved(position);
        } else {
            // notifyItemChanged rebinds the row, which draws it back in place after the swipe
            // moved it away.
            activity.adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
        activity.adapter.notifyItemChanged(position);
    }
}
