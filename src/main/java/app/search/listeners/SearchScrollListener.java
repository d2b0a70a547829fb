/*
 * Loads the next page of search results when the list is scrolled to its end, showing a
 * placeholder row while the load runs.
 */
package app.search.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemAdapter;
import com.bs.doostino.app.activity.search.SearchListActivity;
import com.bs.doostino.app.adapter.SearchListAdapter;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SearchListActivity activity;

    public SearchScrollListener(SearchListActivity searchListActivity) {
        this.activity = searchListActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(1) stays true until the bottom is reached, so only scrolls that end
        // at the last row go further.
        if (recyclerView.canScrollVertically(1)) {
            return;
        }
        SearchListActivity searchListActivity = this.activity;
        SearchListAdapter searchListAdapter = searchListActivity.adapter;
        // The static bannerPending flag stops a second placeholder and page request while one is
        // pending. hasMore being false stops paging past the last page.
        if (ItemAdapter.bannerPending || !searchListActivity.hasMore) {
            return;
        }
        // Reached the bottom: append a placeholder item (-2) and load the next page.
        searchListAdapter.items.add(-2);
        searchListAdapter.notifyItemInserted(searchListAdapter.items.size() - 1);
        searchListAdapter.recyclerView.scrollToPosition(searchListAdapter.items.size() - 1);
        ItemAdapter.bannerPending = true;
        searchListActivity.page++;
        searchListActivity.loadResults();
    }
}
