// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): a check box must be checked.
package eu.inmite.android.lib.validations.form.validators;

import java.lang.annotation.Annotation;

/**
 * Passes a checked value.
 */
public class CheckedValidator extends BaseValidator<Boolean> {

    @Override
    public boolean validate(Annotation annotation, Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
