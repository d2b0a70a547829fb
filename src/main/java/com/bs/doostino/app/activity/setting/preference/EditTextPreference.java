/*
 * Draws a text-entry setting with a custom row layout while keeping its base class's edit dialog
 * and value handling. onCreateView inflates the custom layout in place of the default one, and
 * onBindView recolors the title and summary by enabled state.
 */
package com.bs.doostino.app.activity.setting.preference;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.std.doostino.app.R;

public class EditTextPreference extends android.preference.EditTextPreference {
    public final LayoutInflater inflater;

    public EditTextPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindView(View view) {
        // The default binding fills the texts first and only the colors change after it: title
        // white and summary dark gray when enabled, both light gray when disabled.
        super.onBindView(view);
        ((TextView) view.findViewById(android.R.id.title)).setTextColor(isEnabled() ? Color.WHITE : Color.LTGRAY);
        ((TextView) view.findViewById(android.R.id.summary)).setTextColor(isEnabled() ? Color.rgb(88, 88, 88) : Color.LTGRAY);
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);
        return inflater.inflate(R.layout.preference_editbox, parent, false);
    }
}
