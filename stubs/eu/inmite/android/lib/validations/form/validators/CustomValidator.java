// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): the check is the annotation's own validator.
package eu.inmite.android.lib.validations.form.validators;

import eu.inmite.android.lib.validations.form.iface.IValidator;

import java.lang.annotation.Annotation;

/**
 * Hands the value to the IValidator class that the annotation's value names.
 */
public class CustomValidator extends BaseValidator<Object> {

    @Override
    public boolean validate(Annotation annotation, Object value) {
        Object type = param(annotation, "value");
        if (!(type instanceof Class) || !IValidator.class.isAssignableFrom((Class<?>) type)) return false;
        try {
            @SuppressWarnings("unchecked")
            IValidator<Object> validator = (IValidator<Object>) ((Class<?>) type).getDeclaredConstructor().newInstance();
            return validator.validate(annotation, value);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
