// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): words failures from the annotation's messageId.
package eu.inmite.android.lib.validations.form.validators;

import android.content.Context;

import eu.inmite.android.lib.validations.form.iface.IValidator;

import java.lang.annotation.Annotation;

/**
 * Validator whose failure message is the string resource that the annotation's messageId names,
 * or empty when it names none.
 */
public abstract class BaseValidator<T> implements IValidator<T> {

    @Override
    public String getMessage(Context context, Annotation annotation, T value) {
        Object messageId = param(annotation, "messageId");
        return messageId == null || (Integer) messageId == 0 ? "" : context.getString((Integer) messageId);
    }

    /** The annotation's element of that name, or null when it has none. */
    protected static Object param(Annotation annotation, String name) {
        try {
            return annotation.annotationType().getMethod(name).invoke(annotation);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
