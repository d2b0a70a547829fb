/*
 * Opens a profile popup for a clicked user from the search list. The activity's isLoading flag
 * acts as a guard, so clicks are ignored while a popup is showing.
 */
package app.search.listeners;

import com.bs.doostino.app.activity.search.SearchListActivity;
import com.bs.doostino.app.model.Users;

import app.profile.ProfilePopup;

public final class UserClickRunnable implements Runnable {
    public final OnUserClickListener owner;
    public final Users.User user;

    public UserClickRunnable(OnUserClickListener onUserClickListener, Users.User user) {
        this.owner = onUserClickListener;
        this.user = user;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchListActivity searchListActivity = this.owner.activity;
        // Only one popup at a time; the flag is cleared again when it is dismissed.
        if (searchListActivity.isLoading) {
            return;
        }
        searchListActivity.isLoading = true;
        ProfilePopup profilePopup = new ProfilePopup(searchListActivity, this.user);
        // The dismiss listener resets isLoading; without it, every later click would return early.
        profilePopup.setOnDismissListener(new DialogDismissListener(searchListActivity));
    }
}
