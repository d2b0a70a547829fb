// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): the text must match a pattern.
package eu.inmite.android.lib.validations.form.validators;

import java.lang.annotation.Annotation;

/**
 * Passes a text that matches the pattern in the annotation's value.
 */
public class RegExpValidator extends BaseValidator<CharSequence> {

    @Override
    public boolean validate(Annotation annotation, CharSequence value) {
        Object pattern = param(annotation, "value");
        return value != null && pattern != null && value.toString().matches(pattern.toString());
    }
}
