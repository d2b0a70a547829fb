/*
 * Stores a float setting from a slider in the default shared preferences. On every change it
 * applies the stored notification volume to the music stream and plays the chosen notification
 * sound as a preview. onCreateView inflates the custom layout, and onBindView restores the saved
 * value, defaulting to 5, before registering the listener that saves, sets the volume and plays.
 */
package com.bs.doostino.app.activity.setting.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bs.doostino.app.AppUtils;
import com.google.android.material.slider.Slider;
import com.std.doostino.app.R;

public class SliderPreference extends Preference {
    public final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
    public Slider slider;
    public final LayoutInflater inflater;

    public SliderPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        slider = view.findViewById(R.id.slider);
        TextView titleView = view.findViewById(android.R.id.title);
        view.findViewById(R.id.textLayout);
        titleView.setTextColor(isEnabled() ? Color.WHITE : Color.LTGRAY);

        String key = getKey();
        float result = preferences.getFloat(key, 5);
        // Listeners are removed before setValue, so restoring the saved value on rebind neither
        // saves nor plays, and rebinds do not stack duplicate listeners.
        slider.clearOnChangeListeners();
        slider.setValue(result);
        // fromUser is ignored, so any value change, including each drag step, writes the
        // preference and replays the sound.
        slider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public final void onValueChange(Slider changedSlider, float value, boolean fromUser) {
                preferences.edit().putFloat(getKey(), changedSlider.getValue()).apply();
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    // Example: stored volume 5, slider maximum 10 and stream maximum 15 give 5 *
                    // 15 / 10 = 7.5, set as 7. The volume comes from the notif_volume key, not
                    // from this preference's key.
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // Integer result truncated. The stored volume is scaled from the slider
                    // range to the stream maximum.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (( preferences.getFloat("notif_volume", 5) * maxVolume ) / changedSlider.getValueTo()), 0);
                }
                // The sound file is loaded from the notif folder, using the notif_name setting or
                // a fixed default name when it is unset.
                AppUtils.playSound(getContext(), "notif/" + preferences.getString("notif_name", "ding-126626.mp3"), false);
            }
        });
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);
        return inflater.inflate(R.layout.preference_slider, parent, false);
    }
}
