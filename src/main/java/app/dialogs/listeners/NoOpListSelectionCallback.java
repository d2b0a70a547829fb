package app.dialogs.listeners;

import com.afollestad.materialdialogs.MaterialDialog;

// List selection callback that always returns false.
public final class NoOpListSelectionCallback implements MaterialDialog.d_2 {

    public final boolean a(MaterialDialog materialDialog, Integer[] selectedIndices) {
        return false;
    }
}
