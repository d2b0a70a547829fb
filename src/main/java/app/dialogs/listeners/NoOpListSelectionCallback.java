package app.dialogs.listeners;

import com.afollestad.materialdialogs.MaterialDialog;

// List selection callback that always returns false.
public final class NoOpListSelectionCallback implements MaterialDialog.ListCallbackMultiChoice {

    public final boolean onSelection(MaterialDialog materialDialog, Integer[] selectedIndices, CharSequence[] text) {
        return false;
    }
}
