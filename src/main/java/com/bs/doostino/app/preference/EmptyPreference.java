/*
 * Shows a preference whose row is the preference_empty layout instead of the platform default;
 * binding adds nothing to the parent's behaviour. The inflater is taken once from the construction
 * context and reused for each row that is created.
 */
package com.bs.doostino.app.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.std.doostino.app.R;

public class EmptyPreference extends Preference {

    public final LayoutInflater inflater;

    public EmptyPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
    }


    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        // The parent still runs, but its view is thrown away in favour of the inflated layout.
        super.onCreateView(parent);
        return inflater.inflate(R.layout.preference_empty, parent, false);
    }
}
