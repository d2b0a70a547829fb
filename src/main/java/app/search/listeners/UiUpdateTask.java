/*
 * Runs SearchListActivity.updateTitleCount for the stored activity each time it is run, the same
 * work SearchRefreshRunnable does.
 */
package app.search.listeners;

import com.bs.doostino.app.activity.search.SearchListActivity;

public final class UiUpdateTask implements Runnable {
    public final SearchListActivity activity;

    public UiUpdateTask(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchListActivity.updateTitleCount(this.activity);
    }
}
