// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): the field must not be empty.
package eu.inmite.android.lib.validations.form.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field must hold some text; messageId is the failure message, order ranks failures.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotEmpty {

    int messageId() default 0;

    int order() default 1000;
}
