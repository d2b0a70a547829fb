/*
 * Dialog dismiss listener whose handler only reads MainActivity's static noticeTabIndex into a
 * local and takes no other action.
 */
package app.listeners;

import android.content.DialogInterface;

import com.bs.doostino.app.activity.main.MainActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        int tabIndex = MainActivity.noticeTabIndex;
    }
}
