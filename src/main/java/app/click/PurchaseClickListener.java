/*
 * Marks the chat room as not deleted and rebinds its row only when the response succeeds with
 * operation "success"; anything else changes nothing, and a failed request is only logged.
 */
package app.click;

import com.bs.doostino.app.activity.admin.AdminUserChatActivity;
import com.bs.doostino.app.model.ChatRoom;
import com.bs.doostino.app.model.StatusResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The answer to an admin's undelete (ChatUndeleteClickListener): the chat shows as the user's again. */
public final class PurchaseClickListener implements Callback<StatusResponse> {
    public final int position;

    public final AdminUserChatActivity activity;

    public final ChatRoom chatRoom;

    /**
     * Position, activity and room are fixed when the request is made; the row at that position is
     * the one redrawn.
     */
    public PurchaseClickListener(int position, AdminUserChatActivity activity, ChatRoom chatRoom) {
        this.position = position;
        this.activity = activity;
        this.chatRoom = chatRoom;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        if (response.isSuccessful() && response.body() != null && "success".equals(response.body().getOperation())) {
            // The model is changed before the notify, so the rebind shows it.
            chatRoom.setDeleted(false);
            activity.adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
    }
}
