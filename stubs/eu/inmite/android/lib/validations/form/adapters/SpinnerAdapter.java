// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): a spinner's value.
package eu.inmite.android.lib.validations.form.adapters;

import android.widget.Spinner;

import eu.inmite.android.lib.validations.form.iface.IFieldAdapter;

import java.lang.annotation.Annotation;

/**
 * Reads a Spinner field as its selected item.
 */
public class SpinnerAdapter implements IFieldAdapter<Spinner, Object> {

    @Override
    public Object getFieldValue(Annotation annotation, Object target, Spinner fieldView) {
        return fieldView.getSelectedItem();
    }
}
