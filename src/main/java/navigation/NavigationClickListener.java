package navigation;

import android.app.Activity;
import android.view.View;

/**
 * A toolbar's back arrow: goes back from the screen that owns it.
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
		activity.onBackPressed();
	}
}
