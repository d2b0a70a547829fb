/*
 * Handles the chat-room member list reply. On a successful reply whose operation is "success", it
 * appends the members to the activity's list, toggles the empty view and refreshes the adapter.
 * Otherwise it shows the body's error as a toast when a body exists. Transport failures are only
 * reported to Crashlytics.
 */
package com.bs.doostino.app.activity.admin.chatroomusers;

import android.view.View;
import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.AdminChatroomUserResponse;
import com.bs.doostino.app.model.Users;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ChatroomUsersCallback implements Callback<AdminChatroomUserResponse> {
    public final ChatroomUsersActivity activity;

    public ChatroomUsersCallback(ChatroomUsersActivity chatroomUsersActivity) {
        this.activity = chatroomUsersActivity;
    }

    @Override
    public final void onFailure(Call<AdminChatroomUserResponse> call, Throwable th) {
        FirebaseCrashlytics.getInstance().recordException(th);
    }

    @Override
    public final void onResponse(Call<AdminChatroomUserResponse> call, Response<AdminChatroomUserResponse> response) {
        // A successful HTTP reply must also carry operation "success"; any other value falls
        // through to the error toast.
        if (response.isSuccessful() && ((AdminChatroomUserResponse) response.body()).getOperation().equals("success")) {
            List<Users.User> result = ((AdminChatroomUserResponse) response.body()).getResult().getMembers();
            // Members are appended, not replaced, so a repeated reply adds the same users again.
            this.activity.members.addAll(result);
            boolean notEmpty;
            if (this.activity.members.size() == 0) {
                notEmpty = false;
            } else {
                notEmpty = true;
            }
            // For example, three members hide the empty view, and zero members leave it visible.
            this.activity.empty.setVisibility(notEmpty ? View.GONE : View.VISIBLE);
            this.activity.adapter.notifyDataSetChanged();
            return;
        }
        // Unsuccessful responses carry no body
        if (response.body() != null) {
            AppUtils.showToast(this.activity, ((AdminChatroomUserResponse) response.body()).getError());
        }
    }
}
