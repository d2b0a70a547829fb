/*
 * A text step whose input accepts only numbers; TextStep builds the page and calls this hook.
 */
package stepmodel;

import android.text.InputType;
import android.widget.EditText;

import wizard.WizardData;

/**
 * A step answered with digits only.
 */
public class NumberStep extends TextStep {
    public NumberStep(WizardData data, String heading, String subtitle, String hint, String note) {
        super(data, heading, subtitle, hint, note);
    }

    @Override
    protected void setupInput(EditText input) {
        // With no signed or decimal flag, the keyboard and input allow only digits.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
