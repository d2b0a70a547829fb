/*
 * Selects the male option in the shared FilterState: both icons get their backgrounds and the
 * gender field is set.
 */
package app.blocklist.ui;

import android.view.View;

import com.std.doostino.app.R;

import n7.FilterState;

/**
 * Male icon of the search filter sheet: marks it chosen and the female icon not, and sets the
 * gender to "male" (ClickDispatcher's type 0 does the reverse).
 */
public final class FilterClickListener implements View.OnClickListener {
    public final FilterState state;
    public final int type;

    public FilterClickListener(FilterState state, int type) {
        this.state = state;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Each icon is touched only if the sheet has set it, while gender is set in every case.
        if (state.imgFemale != null) {
            state.imgFemale.setBackgroundResource(R.drawable.border_circle_normal);
        }
        if (state.imgMale != null) {
            state.imgMale.setBackgroundResource(R.drawable.border_circle_vip);
        }
        state.gender = "male";
    }
}
