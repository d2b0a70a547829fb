/*
 * The page for one wizard step. It carries only the step's key in its arguments, and when its view
 * is built it asks the activity for the step and lets the step build the page.
 */
package stepui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import stepmodel.WizardStep;

/**
 * The page of one wizard step, found by its key through the hosting StepNavigator.
 */
public class StepFragment extends Fragment {
    public static StepFragment create(String key) {
        StepFragment fragment = new StepFragment();
        Bundle args = new Bundle();
        // The key is kept in the arguments, which the fragment system restores when it recreates
        // the fragment.
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hosting activity must implement StepNavigator, and findStep must return a step for
        // this key.
        WizardStep step = ((StepNavigator) requireActivity()).findStep(requireArguments().getString("key"));
        // Records on the step the fragment that currently shows it.
        step.fragment = this;
        return step.createView(inflater, container);
    }
}
