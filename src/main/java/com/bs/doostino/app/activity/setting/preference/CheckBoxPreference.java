/*
 * Shows a boolean setting as a custom row with a switch, stored in the default shared preferences
 * under this preference's key. onCreateView discards the stock view and inflates the custom
 * layout. onBindView then finds the switch, makes the text area toggle it, and loads the stored
 * value before attaching a listener that writes each later change back.
 */
package com.bs.doostino.app.activity.setting.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.std.doostino.app.R;

public class CheckBoxPreference extends android.preference.CheckBoxPreference {
    public final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
    public SwitchCompat switchView;
    public final LayoutInflater inflater;

    public CheckBoxPreference(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public CheckBoxPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        switchView = view.findViewById(R.id.swSwitch);
        TextView titleView = view.findViewById(android.R.id.title);
        // Tapping the text area clicks the switch, so the change still goes through the switch's
        // listener and is saved.
        view.findViewById(R.id.textLayout).setOnClickListener(v -> switchView.performClick());
        titleView.setTextColor(isEnabled() ? Color.WHITE : Color.LTGRAY);

        String key = getKey();
        // A key with no stored value shows as on.
        boolean result = preferences.getBoolean(key, true);
        // The old listener is detached first, so restoring the stored state on each rebind does
        // not trigger a write.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(result);
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> preferences.edit().putBoolean(getKey(), isChecked).apply());
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);
        return inflater.inflate(R.layout.preference_checkbox, parent, false);
    }
}
