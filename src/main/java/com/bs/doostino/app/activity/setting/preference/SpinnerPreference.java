/*
 * Lets the user pick a notification sound from a spinner and stores the chosen file name in the
 * default shared preferences. onBindView fills the spinner with display names from one resource
 * array and selects the entry whose value in a parallel array matches the stored string. It then
 * listens for choices. Each choice sets the music stream volume from the stored notif_volume
 * setting, saves the matching value and plays that file as a preview.
 */
package com.bs.doostino.app.activity.setting.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bs.doostino.app.AppUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.std.doostino.app.R;

import androidx.core.content.res.ResourcesCompat;

public class SpinnerPreference extends Preference {
    public static final int DEFAULT_VALUE = 0;
    public final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
    public final LayoutInflater inflater;
    public MaterialSpinner spinner;

    public SpinnerPreference(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public SpinnerPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        spinner = view.findViewById(R.id.spinner);
        TextView titleView = view.findViewById(android.R.id.title);
        titleView.setTextColor(isEnabled() ? Color.WHITE : Color.LTGRAY);
        // Both arrays are read with the same index, so they must list the sounds in the same order
        // and have matching lengths.
        String[] entries = getContext().getResources().getStringArray(R.array.notif_sound_names);
        String[] entryValues = getContext().getResources().getStringArray(R.array.notif_sound_value);
        spinner.setItems(entries);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.iranyekanmobile);
        spinner.setTypeface(typeface);

        String key = getKey();
        // With no stored value, the empty string matches no entry and the spinner keeps its own
        // default selection. The loop does not stop at a match, so when values are duplicated the
        // last one wins.
        String soundName = preferences.getString(key, "");
        for (int i = 0; i < entryValues.length; i++) {
            if (soundName.equals(entryValues[i])) {
                spinner.setSelectedIndex(i);
            }
        }
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public final void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    // Volume is scaled against a fixed range of 10: a stored 5 with a stream
                    // maximum of 15 gives 75 / 10, set as 7.
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) ((preferences.getFloat("notif_volume", 5) * maxVolume) / 10), 0);
                }
                // The saved value is the file name from the value array, not the displayed label.
                preferences.edit().putString(getKey(), entryValues[position]).apply();
                AppUtils.playSound(getContext(), "notif/" + entryValues[position], false);
            }
        });
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);
        return inflater.inflate(R.layout.preference_spinner, parent, false);
    }
}
