/*
 * Builds the review page in code: a scrolling list with one row per step, showing its title and
 * answer. Tapping a row sends that step's key back to the activity. The activity must implement
 * NavigationCallback.
 */
package stepui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.std.doostino.app.R;

import stepmodel.WizardStep;
import wizard.WizardData;

/**
 * The wizard's last page: each step's title and answer; tapping one goes back to that step.
 */
public class SummaryFragment extends Fragment {
    /** The wizard's host: its form and the way back to a step. */
    public interface NavigationCallback {
        WizardData getFormData();

        void goToStep(String key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails with a ClassCastException if the hosting activity does not implement
        // NavigationCallback.
        NavigationCallback callback = (NavigationCallback) requireActivity();
        ScrollView view = new ScrollView(inflater.getContext());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        view.addView(list);
        // Rows follow the order of getSteps, and the list is built once per view.
        for (WizardStep step : callback.getFormData().getSteps()) {
            View row = inflater.inflate(R.layout.list_item_review, list, false);
            ((TextView) row.findViewById(R.id.txtTitle)).setText(step.title);
            ((TextView) row.findViewById(R.id.textView)).setText(step.getValue().replace("\t", "، "));
            // Each lambda captures its own step, so a row always leads back to the step it shows.
            row.setOnClickListener(v -> callback.goToStep(step.getKey()));
            list.addView(row);
        }
        return view;
    }
}
