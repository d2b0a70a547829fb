// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): a text field's value.
package eu.inmite.android.lib.validations.form.adapters;

import android.widget.TextView;

import eu.inmite.android.lib.validations.form.iface.IFieldAdapter;

import java.lang.annotation.Annotation;

/**
 * Reads a TextView or EditText field as its text.
 */
public class TextViewAdapter implements IFieldAdapter<TextView, String> {

    @Override
    public String getFieldValue(Annotation annotation, Object target, TextView fieldView) {
        return fieldView.getText().toString();
    }
}
