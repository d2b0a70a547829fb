/*
 * Handles a page of UserBlockGet results for the blocked-users tab. It appends the page to
 * blockedUsers, marks each user as blocked, drops records without a user, then refreshes the list
 * and clears loading. On failure or an error response it hides the progress bar, clears loading
 * and steps currentPage back by one.
 */
package com.bs.doostino.app.activity.block;

import android.view.View;
import com.bs.doostino.app.model.BlockUser;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class BlockedUsersCallback implements Callback<List<BlockUser>>
{
    public final BlockActivity activity;
    public BlockedUsersCallback(BlockActivity activity) {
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
        // The progress bar is hidden before the success check, so it also goes away on error
        // responses.
        mActivity.progressBar.setVisibility(View.GONE);
        if (!response.isSuccessful() || response.body() == null) {
            mActivity.loading = false;
            mActivity.currentPage--;
            return;
        }
        mActivity.blockedUsers.addAll(response.body());
        // The loop walks the whole list, not just the new page. It uses Iterator.remove because
        // removing through the list during a for-each would throw ConcurrentModificationException.
        // Unlike BlockedByUsersCallback, this callback drops deleted accounts, so this tab never
        // shows the deleted-user row.
        final Iterator<BlockUser> iterator = mActivity.blockedUsers.iterator();
        while (iterator.hasNext()) {
            final BlockUser blockUser = iterator.next();
            if (blockUser.getUser() != null) {
                blockUser.getUser().setBlocked(Boolean.TRUE);
            }
            else {
                iterator.remove();
            }
        }
        BlockActivity.refreshBlockList(mActivity);
        mActivity.loading = false;
    }
}
