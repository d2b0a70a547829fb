/*
 * Section header for the settings screen that keeps the base category behavior but replaces its
 * view with a custom layout; the view super builds is created and then discarded.
 */
package com.bs.doostino.app.activity.setting.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.std.doostino.app.R;

public class PreferenceCategory extends android.preference.PreferenceCategory {
    public final LayoutInflater inflater;

    public PreferenceCategory(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);
        return inflater.inflate(R.layout.preference_category, parent, false);
    }
}
