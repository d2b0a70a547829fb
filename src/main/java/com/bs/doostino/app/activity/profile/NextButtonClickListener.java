package com.bs.doostino.app.activity.profile;

import android.view.View;

import binding.ButtonClickListener;

/**
 * Forwards next button clicks to ProfileStepActivity.next_button.
 */
final public class NextButtonClickListener extends ButtonClickListener {
    final public ProfileStepActivity activity;

    public NextButtonClickListener(ProfileStepActivity activity) {
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.next_button();
    }
}
