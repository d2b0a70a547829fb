package app.listeners;

import android.view.View;

import com.bs.doostino.app.activity.main.MainActivity;

/**
 * Kind 0 leaves the main screen the way back does.
 */
public final class PasswordVisibilityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public PasswordVisibilityClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.callSuperOnBackPressed((MainActivity) owner);
                return;
            default:
                // The other kinds were the libraries' own clicks (a bubble's close, a dialog's
                // row, a password field's eye), merged here by the build; those libraries keep
                // their own.
                return;
        }

    }
}
