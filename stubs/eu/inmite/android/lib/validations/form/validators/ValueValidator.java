// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): the text must equal a given value.
package eu.inmite.android.lib.validations.form.validators;

import java.lang.annotation.Annotation;

/**
 * Passes a text equal to the annotation's value.
 */
public class ValueValidator extends BaseValidator<CharSequence> {

    @Override
    public boolean validate(Annotation annotation, CharSequence value) {
        Object expected = param(annotation, "value");
        return value != null && expected != null && value.toString().equals(expected.toString());
    }
}
