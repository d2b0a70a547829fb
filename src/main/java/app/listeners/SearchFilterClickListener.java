/*
 * Runs the search from the filter popup. It closes the popup, then starts the search list screen
 * with a custom search type and the panel's current choices as extras. Gender comes from
 * selectedGender, which the gender icon listeners set. The age bounds come from the range seek bar
 * thumbs, and the area scope comes from the two radio buttons.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.activity.search.SearchListActivity;
import com.innovattic.rangeseekbar.RangeSeekBar;

import app.dialogs.ChatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final MainActivity.SearchFilterPanel filterHolder;
    public final ChatDialog popup;

    public SearchFilterClickListener(ChatDialog chatDialog, MainActivity mainActivity, MainActivity.SearchFilterPanel searchFilterPanel) {
        this.popup = chatDialog;
        this.activity = mainActivity;
        this.filterHolder = searchFilterPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatDialog customepopup = this.popup;
        Intrinsics.checkNotNullParameter(customepopup, "$customepopup");
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        MainActivity.SearchFilterPanel panel = this.filterHolder;
        Intrinsics.checkNotNullParameter(panel, "this$1");
        customepopup.dismiss();
        Intent intent = new Intent(mainActivity, SearchListActivity.class);
        intent.putExtra("SearchType", "custom");
        intent.putExtra("Gender", panel.selectedGender);
        RangeSeekBar rangeSeekBar = panel.ageRange;
        // checkNotNull throws if the panel's seek bar is unset, so the panel's views must be bound
        // before this click can run.
        Intrinsics.checkNotNull(rangeSeekBar);
        // The seek bar starts at zero, so its values are offset to the minimum age
        intent.putExtra("MinAge", rangeSeekBar.getMinThumbValue() + 13);
        // For example, thumbs at 5 and 27 send a MinAge of 18 and a MaxAge of 40.
        intent.putExtra("MaxAge", rangeSeekBar.getMaxThumbValue() + 13);
        CompoundButton cityRadio = panel.cityRadio;
        Intrinsics.checkNotNull(cityRadio);
        // InCity and InProvince are sent as two separate booleans, each taken from its own radio's
        // checked state.
        intent.putExtra("InCity", cityRadio.isChecked());
        CompoundButton provinceRadio = panel.provinceRadio;
        Intrinsics.checkNotNull(provinceRadio);
        intent.putExtra("InProvince", provinceRadio.isChecked());
        mainActivity.startActivity(intent);
    }
}
