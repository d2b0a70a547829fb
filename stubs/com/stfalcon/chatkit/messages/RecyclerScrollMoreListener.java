// Stand-in for stfalcon ChatKit (com.github.stfalcon-studio:Chatkit, JitPack only; the app used a fork): asks for older messages near the list's end.
package com.stfalcon.chatkit.messages;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once the last rows come into view, then waits until the list has grown before
 * it asks again.
 */
class RecyclerScrollMoreListener extends RecyclerView.OnScrollListener {

    private static final int THRESHOLD = 5;
    private final LinearLayoutManager layoutManager;
    private final OnLoadMoreListener loadMoreListener;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    RecyclerScrollMoreListener(LinearLayoutManager layoutManager, OnLoadMoreListener loadMoreListener) {
        this.layoutManager = layoutManager;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int total = layoutManager.getItemCount();
        if (total < previousTotalItemCount) {
            // The list was cleared: start over.
            currentPage = 0;
            previousTotalItemCount = total;
            loading = total == 0;
        }
        if (loading && total > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = total;
        }
        if (!loading && layoutManager.findLastVisibleItemPosition() + THRESHOLD > total) {
            currentPage++;
            loadMoreListener.onLoadMore(currentPage, total);
            loading = true;
        }
    }

    interface OnLoadMoreListener {
        void onLoadMore(int page, int total);
    }
}
