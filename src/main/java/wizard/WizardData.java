/*
 * Holds the wizard's steps, user and listeners. getData gathers each step's values Bundle under
 * the step's key, and onStepChanged forwards a step to each listener in list order.
 */
package wizard;

import android.os.Bundle;

import com.bs.doostino.app.model.Users;

import java.util.ArrayList;
import java.util.List;

import stepmodel.StepList;
import stepmodel.StepListener;
import stepmodel.WizardStep;

/**
 * The sign-up wizard's form: its steps, the user being edited (null for a new sign-up) and the
 * listeners told of each answer.
 */
public class WizardData {
    public List<StepListener> listeners = new ArrayList<>();
    public StepList stepList = new StepList();
    public Users.User user;

    public ArrayList<WizardStep> getSteps() {
        // Returns the live StepList rather than a copy, so changing it changes the wizard's steps.
        return stepList;
    }

    /** Every step's answers, each as a Bundle under the step's key. */
    public Bundle getData() {
        Bundle bundle = new Bundle();
        for (WizardStep step : stepList) {
            // A later step with the same key replaces the earlier step's bundle.
            bundle.putBundle(step.getKey(), step.values);
        }
        return bundle;
    }

    public void onStepChanged(WizardStep step) {
        for (StepListener listener : listeners) {
            listener.onStepChanged(step);
        }
    }
}
