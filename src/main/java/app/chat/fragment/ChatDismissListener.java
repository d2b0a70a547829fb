/*
 * Dialog dismiss hook for the main fragment. It only null-checks the fragment and changes no
 * state.
 */
package app.chat.fragment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final MainFragment fragment;

    public ChatDismissListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
    }
}
