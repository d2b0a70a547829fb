/*
 * Forwards debounced clicks to the given ProfileStepActivity's next_button, so a burst of taps on
 * the bound view becomes one call.
 */
package com.bs.doostino.app.activity.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final public class NextButtonClickListener extends DebouncingOnClickListener {
    final public ProfileStepActivity activity;

    public NextButtonClickListener(ProfileStepActivity activity) {
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.next_button();
    }
}
