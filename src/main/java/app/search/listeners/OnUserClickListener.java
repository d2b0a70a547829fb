/*
 * Keeps the search activity for the list's item-click handling; UserClickRunnable reaches the
 * activity through this field.
 */
package app.search.listeners;

import com.bs.doostino.app.activity.search.SearchListActivity;
import com.bs.doostino.app.adapter.SearchListAdapter;

public final class OnUserClickListener implements SearchListAdapter.ItemClickListener {
    public final SearchListActivity activity;

    public OnUserClickListener(SearchListActivity searchListActivity) {
        this.activity = searchListActivity;
    }
}
