// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): checks one field value.
package eu.inmite.android.lib.validations.form.iface;

import android.content.Context;

import java.lang.annotation.Annotation;

/**
 * Checks a field value against the rule its annotation states, and words the failure.
 */
public interface IValidator<T> {

    boolean validate(Annotation annotation, T value);

    String getMessage(Context context, Annotation annotation, T value);
}
