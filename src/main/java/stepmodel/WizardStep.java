/*
 * The base for one wizard page. It keeps the page's texts, its key, and its answer in a Bundle.
 * setValue changes the answer and notifies the WizardData, which is how each page's input reaches
 * the wizard. A StepFragment shows the step by looking it up again by key. The subclasses build
 * their own input on top of the common createView.
 */
package stepmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.std.doostino.app.R;

import stepui.StepFragment;
import wizard.WizardData;

/**
 * One page of the sign-up wizard: its texts, its key and its answer. The answer is kept in a
 * Bundle under "_", the form the wizard's data hands on for each key.
 */
public abstract class WizardStep {
    public final WizardData data;
    public final String heading, subtitle, hint;
    /**
     * Separate from heading; SummaryFragment shows this title beside the answer.
     */
    public String title;
    /**
     * Passed to StepFragment and used to find this step again through StepNavigator and
     * SummaryFragment, so each step needs its own key.
     */
    public String key;
    /**
     * Read by TextStep; values of 0 or less apply no limit.
     */
    public int maxLength;
    public boolean required;
    /**
     * A missing "_" entry means no answer; getValue then gives "".
     */
    public final Bundle values = new Bundle();
    public Fragment fragment;

    protected WizardStep(WizardData data, String heading, String subtitle, String hint) {
        this.data = data;
        this.heading = heading;
        this.subtitle = subtitle;
        this.hint = hint;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return values.getString("_", "");
    }

    /** Keeps a changed answer ("" clears it) and tells the wizard's listeners. */
    public void setValue(String value) {
        // Returning on an equal value avoids notifying for an answer that did not change. The
        // value must not be null, because equals is called on it.
        if (value.equals(getValue())) {
            return;
        }
        if (value.isEmpty()) {
            values.remove("_");
        } else {
            values.putString("_", value);
        }
        // Listeners are called after the Bundle already holds the new answer.
        data.onStepChanged(this);
    }

    /**
     * Any non-empty answer counts as complete; required is not read here.
     */
    public boolean isComplete() {
        return !getValue().isEmpty();
    }

    public Fragment createFragment() {
        // The fragment carries only the key and finds this step again when its view is built.
        return StepFragment.create(key);
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** The page's view: the layout with its texts set, then the step's own input. */
    public View createView(LayoutInflater inflater, ViewGroup container, int layout) {
        // The layout must contain txtTitle, subtitle and hint, or the casts below fail on null.
        View view = inflater.inflate(layout, container, false);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(heading);
        ((TextView) view.findViewById(R.id.subtitle)).setText(subtitle);
        ((TextView) view.findViewById(R.id.hint)).setText(hint);
        return view;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);
}
