/*
 * Dialog dismiss hook for the main fragment. It only null-checks the fragment and leaves all state
 * as it was.
 */
package app.chat.fragment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class EditDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final MainFragment fragment;

    public EditDismissListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
    }
}
