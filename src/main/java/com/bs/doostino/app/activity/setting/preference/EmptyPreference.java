/*
 * Setting row that shows a fixed custom layout and nothing else; binding adds no behavior beyond
 * the base class.
 */
package com.bs.doostino.app.activity.setting.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.std.doostino.app.R;

public class EmptyPreference extends Preference {
    public final LayoutInflater inflater;

    public EmptyPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);
        // The default view built by super is discarded, so only the custom layout is shown.
        return inflater.inflate(R.layout.preference_empty, parent, false);
    }
}
