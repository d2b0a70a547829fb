package app.listeners;

import android.content.Intent;

import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.activity.profile.ProfileActivity;

/**
 * Opens the profile screen for the dialog event, with no check that a profile exists.
 */
public final class OpenProfileAction implements bk.a_2 {
    public final MainActivity activity;

    public OpenProfileAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override // bk.a_2
    public final void b(ak.a_2 event) {
        int i = MainActivity.chatTab;
        MainActivity this$0 = this.activity;
        ul.j_2.f(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, (Class<?>) ProfileActivity.class));
    }
}
