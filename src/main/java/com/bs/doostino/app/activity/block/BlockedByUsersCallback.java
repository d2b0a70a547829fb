package com.bs.doostino.app.activity.block;

import android.view.View;
import com.bs.doostino.app.model.BlockUser;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Handles the UserBlockMe response for tab 0. Entries without a user are kept, and the rest are
 * marked not blocked so no message button shows.
 */
public final class BlockedByUsersCallback implements Callback<List<BlockUser>>
{
    public final BlockActivity activity;

    public BlockedByUsersCallback(BlockActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onFailure(final Call<List<BlockUser>> call, final Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
        activity.progressBar.setVisibility(View.GONE);
        activity.loading = false;
        activity.currentPage--;
    }
    
    @Override
    public final void onResponse(final Call<List<BlockUser>> call, final Response<List<BlockUser>> response) {
        final BlockActivity mActivity = activity;
        // Hidden before the success check, so error responses also clear the progress bar.
        mActivity.progressBar.setVisibility(View.GONE);
        if (!response.isSuccessful() || response.body() == null) {
            mActivity.loading = false;
            mActivity.currentPage--;
            return;
        }
        mActivity.blockedUsers.addAll(response.body());
        for (final BlockUser blockUser : mActivity.blockedUsers) {
            // deleted accounts have no user; the adapter shows them as removed
            if (blockUser.getUser() != null) {
                blockUser.getUser().setBlocked(Boolean.FALSE);
            }
        }
        BlockActivity.refreshBlockList(mActivity);
        // loading is cleared once the page has been applied.
        mActivity.loading = false;
    }
}
