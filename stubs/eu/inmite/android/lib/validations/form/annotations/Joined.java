// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): the field's value is the text of several views joined.
package eu.inmite.android.lib.validations.form.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field is validated as the texts of the views with the ids in value, joined in order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Joined {

    int[] value();

    int messageId() default 0;

    int order() default 1000;
}
