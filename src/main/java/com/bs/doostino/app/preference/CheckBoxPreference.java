/*
 * Replaces the platform checkbox preference's row with a custom layout holding a switch. The
 * switch is kept in step with the default shared preferences directly, under this preference's
 * key. On each bind the code finds the switch, title and text area, and makes a tap on the text
 * area act as a tap on the switch. It then colours the title white or light grey by enabled state,
 * sets the switch from the stored value, and only then attaches a listener that saves every later
 * change.
 */
package com.bs.doostino.app.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.std.doostino.app.R;

public class CheckBoxPreference extends android.preference.CheckBoxPreference {

    /**
     * Default shared preferences for the context; it holds the switch value under getKey().
     */
    public final SharedPreferences prefs;
    public final LayoutInflater inflater;
    /**
     * Reassigned on every bind, so it refers to the switch of the most recently bound row.
     */
    public SwitchCompat switchView;

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        inflater = LayoutInflater.from(context);
    }

    public CheckBoxPreference(Context context) {
        super(context);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);

        switchView = view.findViewById(R.id.swSwitch);
        TextView titleView = view.findViewById(android.R.id.title);
        View textLayout = view.findViewById(R.id.textLayout);

        textLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the switch and fires its checked-change listener, so the
                // value is saved just as for a direct tap on the switch.
                switchView.performClick();
            }
        });

        titleView.setTextColor(isEnabled() ? Color.WHITE : Color.LTGRAY);

        String key = getKey();
        // A key with no stored value reads as true, so the switch starts on.
        boolean b = prefs.getBoolean(key, true);
        // Any listener from an earlier bind is removed and the state is set before the listener
        // is attached, so restoring it on each bind writes nothing back.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(b);

        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The key is read when the change happens. apply() commits the edit in memory at
                // once and writes it to disk in the background.
                prefs.edit().putBoolean(getKey(), isChecked).apply();
            }
        });
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        // The parent's view is built and then discarded. The returned layout must contain
        // swSwitch, textLayout and android:id/title, or onBindView fails with a
        // NullPointerException.
        super.onCreateView(parent);
        return inflater.inflate(R.layout.preference_checkbox, parent, false);
    }

}
