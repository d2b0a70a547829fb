/*
 * A Runnable that refreshes the search activity's title count by calling the static
 * updateTitleCount with the stored activity each time it runs.
 */
package app.search.listeners;

import com.bs.doostino.app.activity.search.SearchListActivity;

public final class SearchRefreshRunnable implements Runnable {
    public final SearchListActivity activity;

    public SearchRefreshRunnable(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchListActivity.updateTitleCount(this.activity);
    }
}
