// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): a date must lie ahead.
package eu.inmite.android.lib.validations.form.validators;

import java.util.Date;

import java.lang.annotation.Annotation;

/**
 * Passes a date later than now.
 */
public class FutureDateValidator extends BaseValidator<Date> {

    @Override
    public boolean validate(Annotation annotation, Date value) {
        return value != null && value.after(new Date());
    }
}
