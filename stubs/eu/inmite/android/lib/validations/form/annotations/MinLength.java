// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): the field's text has a minimum length.
package eu.inmite.android.lib.validations.form.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field's text must be at least value characters long.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MinLength {

    int value();

    int messageId() default 0;

    int order() default 1000;
}
