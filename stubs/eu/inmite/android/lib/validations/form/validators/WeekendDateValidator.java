// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): a date must fall on a weekend.
package eu.inmite.android.lib.validations.form.validators;

import java.util.Calendar;
import java.util.Date;

import java.lang.annotation.Annotation;

/**
 * Passes a date on a Saturday or Sunday.
 */
public class WeekendDateValidator extends BaseValidator<Date> {

    @Override
    public boolean validate(Annotation annotation, Date value) {
        if (value == null) return false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }
}
