// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): names the annotations a validator checks.
package eu.inmite.android.lib.validations.form.annotations;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a validator class: the field annotations that it checks.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ValidatorFor {

    Class<? extends Annotation>[] value();
}
