// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): reads a field's value from its view.
package eu.inmite.android.lib.validations.form.iface;

import android.view.View;

import java.lang.annotation.Annotation;

/**
 * Reads the value that a form field's view holds, for its validators.
 */
public interface IFieldAdapter<V extends View, T> {

    T getFieldValue(Annotation annotation, Object target, V fieldView);
}
