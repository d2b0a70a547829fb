/*
 * When run, hides the view of the snackbar held by the given manager callback. The snackbar is
 * looked up at run time, not at construction.
 */
package app.snackbar;

import android.os.Handler;

import com.bs.doostino.app.extra.TSnackbar.TSnackbar;

public final class SnackbarHideRunnable implements Runnable {
    public final com.bs.doostino.app.extra.TSnackbar.SnackbarManagerCallback owner;

    public SnackbarHideRunnable(com.bs.doostino.app.extra.TSnackbar.SnackbarManagerCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void run() {
        TSnackbar snackbar = this.owner.snackbar;
        Handler handler = TSnackbar.HANDLER;
        snackbar.hideView();
    }
}
