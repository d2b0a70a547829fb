package stepmodel;

import java.util.ArrayList;

/**
 * The wizard's steps, in the order they are asked.
 */
public class StepList extends ArrayList<WizardStep> {
}
