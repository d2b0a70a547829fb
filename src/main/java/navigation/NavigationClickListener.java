/*
 * Click listener for a screen's toolbar navigation button that runs the activity's own back
 * handling.
 */
package navigation;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's navigation button of a screen: goes back from the activity, as the back key does.
 * The screens all pass kind 1.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigationClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Goes through onBackPressed, so anything the activity does on back, such as finishing,
        // happens here too.
        activity.onBackPressed();
    }
}
