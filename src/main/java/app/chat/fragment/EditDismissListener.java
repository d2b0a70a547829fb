package app.chat.fragment;

import android.content.DialogInterface;

/**
 * Like ChatDismissListener, this only null-checks the fragment and reads a static field; it has no
 * other effect.
 */
public final class EditDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final MainFragment fragment;

    public EditDismissListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        MainFragment mainFragment = this.fragment;
        ul.j_2.f(mainFragment, "this$0");
        int index = MainFragment.initialIndex;
    }
}
