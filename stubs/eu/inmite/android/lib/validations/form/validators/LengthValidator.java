// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): checks @MinLength.
package eu.inmite.android.lib.validations.form.validators;

import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.ValidatorFor;

import java.lang.annotation.Annotation;

/**
 * Passes a text at least as long as the annotation's minimum.
 */
@ValidatorFor(MinLength.class)
public class LengthValidator extends BaseValidator<CharSequence> {

    @Override
    public boolean validate(Annotation annotation, CharSequence value) {
        int length = value == null ? 0 : value.length();
        return length >= ((MinLength) annotation).value();
    }
}
