// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): checks @NotEmpty.
package eu.inmite.android.lib.validations.form.validators;

import android.text.TextUtils;

import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.annotations.ValidatorFor;

import java.lang.annotation.Annotation;

/**
 * Passes a value whose text is not empty.
 */
@ValidatorFor(NotEmpty.class)
public class NotEmptyValidator extends BaseValidator<CharSequence> {

    @Override
    public boolean validate(Annotation annotation, CharSequence value) {
        return !TextUtils.isEmpty(value);
    }
}
