package com.bs.doostino.app.activity.block;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;

/**
 * Loads further pages of blocked users when the list is scrolled to its end, unless the third tab
 * is selected.
 */
public final class BlockScrollListener extends RecyclerView.OnScrollListener {
    public final BlockActivity activity;

    public BlockScrollListener(BlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        BlockActivity activity = this.activity;
        // Tab index 2 never triggers paging.
        if (activity.tabLayout.getSelectedTabPosition() == 2) return;
        // Request the next page once the list can no longer scroll down
        if (!recyclerView.canScrollVertically(1) && !activity.loading) {
            // The flag is set before the request so that repeated scroll events cannot enqueue a
            // second call for the same page.
            activity.loading = true;
            activity.currentPage += 1;
            // The tab of those who blocked the user pages through its own list.
            if (activity.tabLayout.getSelectedTabPosition() == 0)
                ApiClient.getApiCalls(activity).UserBlockMe(activity.currentPage).enqueue(new BlockedByUsersCallback(activity));
            else
                ApiClient.getApiCalls(activity).UserBlockGet(activity.currentPage).enqueue(new BlockedUsersCallback(activity));
        }
    }
}
