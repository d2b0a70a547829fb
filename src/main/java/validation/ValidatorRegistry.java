/*
 * Maps form-validation annotation types to validator classes and hands out one shared validator
 * instance per class. The static block reads each listed validator's ValidatorFor annotation once
 * at class load to fill validatorTypes. getValidator then looks up the annotation's type there and
 * creates the validator on first use, caching it in validatorCache.
 */
package validation;

import androidx.collection.SimpleArrayMap;

import eu.inmite.android.lib.validations.form.annotations.ValidatorFor;
import eu.inmite.android.lib.validations.form.validators.CheckedValidator;
import eu.inmite.android.lib.validations.form.validators.CustomValidator;
import eu.inmite.android.lib.validations.form.validators.FutureDateValidator;
import eu.inmite.android.lib.validations.form.validators.LengthValidator;
import eu.inmite.android.lib.validations.form.validators.NotEmptyValidator;
import eu.inmite.android.lib.validations.form.validators.NumberValueValidator;
import eu.inmite.android.lib.validations.form.validators.RegExpValidator;
import eu.inmite.android.lib.validations.form.validators.ValueValidator;
import eu.inmite.android.lib.validations.form.validators.WeekendDateValidator;

import eu.inmite.android.lib.validations.form.iface.IValidator;

import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class ValidatorRegistry
{
    /**
     * Holds one instance per validator class, shared by every annotation type mapped to that
     * class; 4 is only the starting capacity.
     */
    public static final SimpleArrayMap<Class<? extends IValidator>, IValidator> validatorCache = new SimpleArrayMap<Class<? extends IValidator>, IValidator>(4);
    /**
     * Maps annotation type to validator class; it is filled only by the static block.
     */
    public static final HashMap<Class<? extends Annotation>, Class<? extends IValidator>> validatorTypes;

    static {
        validatorTypes = new HashMap<Class<? extends Annotation>, Class<? extends IValidator>>();
        // Some classes appear more than once, and a repeat only writes the same entries again. If
        // two validators named the same annotation type, the later one in the array would win,
        // because put replaces.
        final Class[] array = new Class[] { CustomValidator.class, LengthValidator.class, NumberValueValidator.class, LengthValidator.class, ValueValidator.class, NumberValueValidator.class, LengthValidator.class, ValueValidator.class, NotEmptyValidator.class, WeekendDateValidator.class, FutureDateValidator.class, RegExpValidator.class, CheckedValidator.class };
        // Map every annotation type named in a validator's @ValidatorFor to that validator class.
        for (int length = array.length, i = 0; i < length; ++i) {
            final Class<? extends IValidator> clazz = array[i];
            // getAnnotations sees only annotations retained at runtime, so ValidatorFor needs
            // runtime retention to be found.
            final Annotation[] annotations = clazz.getAnnotations();
            for (int length2 = annotations.length, j = 0; j < length2; ++j) {
                final Annotation annotation = annotations[j];
                if (annotation instanceof ValidatorFor) {
                    final Class[] value = ((ValidatorFor)annotation).value();
                    for (int length3 = value.length, k = 0; k < length3; ++k) {
                        ValidatorRegistry.validatorTypes.put(value[k], clazz);
                    }
                    // Stops at the first ValidatorFor found on the class.
                    break;
                }
            }
        }
    }

    /**
     * Returns null for a null annotation or for an annotation type that no validator claims.
     * Example: the first call for an annotation mapped to LengthValidator creates and caches one
     * LengthValidator, and later calls for any annotation mapped to it return that same object.
     */
    public static IValidator getValidator(final Annotation annotation) throws IllegalAccessException, InstantiationException {
        if (annotation == null) {
            return null;
        }
        final Class<? extends IValidator> clazz = ValidatorRegistry.validatorTypes.get(annotation.annotationType());
        IValidator value = null;
        if (clazz != null) {
            final SimpleArrayMap<Class<? extends IValidator>, IValidator> validatorCache = ValidatorRegistry.validatorCache;
            value = validatorCache.get(clazz);
            if (value == null) {
                // Needs an accessible no-argument constructor; otherwise IllegalAccessException or
                // InstantiationException reaches the caller and nothing is cached.
                value = clazz.newInstance();
                validatorCache.put(clazz, value);
            }
        }
        return value;
    }
}
