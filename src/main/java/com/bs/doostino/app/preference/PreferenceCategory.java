/*
 * Category header that inflates the preference_category layout in place of the platform header.
 * The parent's onCreateView still runs, but its view is discarded, and binding is left entirely to
 * the parent class.
 */
package com.bs.doostino.app.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.std.doostino.app.R;

public class PreferenceCategory extends android.preference.PreferenceCategory {

    public final LayoutInflater inflater;

    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);
        return inflater.inflate(R.layout.preference_category, parent, false);
    }

}
