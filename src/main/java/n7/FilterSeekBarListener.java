/*
 * Copies the range seek bar's two thumb values, offset to ages, into the min and max texts held by
 * the shared FilterState.
 */
package n7;

import com.innovattic.rangeseekbar.RangeSeekBar;

/**
 * Shows the age range of the filter sheet's seek bar as it moves: the bar starts at age 13.
 */
public final class FilterSeekBarListener implements RangeSeekBar.SeekBarChangeListener {
    public final FilterState state;

    public FilterSeekBarListener(FilterState state) {
        this.state = state;
    }

    @Override
    public void onStartedSeeking() {
    }

    @Override
    public void onStoppedSeeking() {
    }

    @Override
    public void onValueChanged(int minThumbValue, int maxThumbValue) {
        // Thumb values count from 0, so thumbs at 0 and 5 show 13 and 18. Both texts are rewritten
        // on every change.
        state.txtMin.setText(String.valueOf(13 + minThumbValue));
        state.txtMax.setText(String.valueOf(13 + maxThumbValue));
    }
}
