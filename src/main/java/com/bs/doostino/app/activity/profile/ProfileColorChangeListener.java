/*
 * Updates a preview label's text color whenever the radio group selection changes, using black for
 * the radioBlack option and white for every other case.
 */
package com.bs.doostino.app.activity.profile;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.std.doostino.app.R;

public final class ProfileColorChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final TextView colorPreview;
    public final ProfileActivity activity;

    public ProfileColorChangeListener(TextView textView, ProfileActivity profileActivity) {
        this.colorPreview = textView;
        this.activity = profileActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ProfileActivity profileActivity = this.activity;
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        // Any id other than radioBlack, including -1 when nothing is checked, gives white; the
        // upload listener applies the same rule, so the preview matches the color that is sent.
        int color = checkedRadioButtonId != R.id.radioBlack ? profileActivity.getColor(R.color.white) : profileActivity.getColor(R.color.black);
        this.colorPreview.setTextColor(color);
    }
}
