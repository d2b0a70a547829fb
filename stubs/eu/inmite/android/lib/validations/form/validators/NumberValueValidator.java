// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): the text must be a number.
package eu.inmite.android.lib.validations.form.validators;

import java.lang.annotation.Annotation;

/**
 * Passes a text that reads as a number.
 */
public class NumberValueValidator extends BaseValidator<CharSequence> {

    @Override
    public boolean validate(Annotation annotation, CharSequence value) {
        try {
            Double.parseDouble(String.valueOf(value).trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
