/*
 * Implemented by the wizard's activity so that each StepFragment can get its step by key.
 */
package stepui;

import stepmodel.WizardStep;

/**
 * The wizard's host: finds a step by its key for the page that shows it.
 */
public interface StepNavigator {
    WizardStep findStep(String key);
}
