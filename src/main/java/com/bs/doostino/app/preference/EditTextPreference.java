/*
 * Uses the platform edit-text preference with its own row layout and recolours the row on each
 * bind. When the preference is enabled, the title is white and the summary is dark grey, rgb(88,
 * 88, 88); when disabled, both are light grey. The dialog and the stored value are left to the
 * parent class.
 */
package com.bs.doostino.app.preference;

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

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);

        TextView titleView = view.findViewById(android.R.id.title);
        titleView.setTextColor(isEnabled() ? Color.WHITE : Color.LTGRAY);

        TextView summaryView = view.findViewById(android.R.id.summary);
        summaryView.setTextColor(isEnabled() ? Color.rgb(88, 88, 88) : Color.LTGRAY);
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        // The parent's view is discarded. The returned layout must contain android:id/title and
        // android:id/summary, since onBindView reads both without null checks.
        super.onCreateView(parent);
        return inflater.inflate(R.layout.preference_editbox, parent, false);
    }
}
