/*
 * Clears the search activity's isLoading flag when a dialog closes, which lets UserClickRunnable
 * open another profile popup.
 */
package app.search.listeners;

import android.content.DialogInterface;

import com.bs.doostino.app.activity.search.SearchListActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final SearchListActivity activity;

    public DialogDismissListener(SearchListActivity searchListActivity) {
        this.activity = searchListActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // This runs on every dismissal, however the dialog was closed.
        this.activity.isLoading = false;
    }
}
