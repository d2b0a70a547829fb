/*
 * The callback that receives the step whose answer has just changed.
 */
package stepmodel;

/**
 * Told when a step of the wizard changes its answer.
 */
public interface StepListener {
    void onStepChanged(WizardStep step);
}
