// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): a check box's value.
package eu.inmite.android.lib.validations.form.adapters;

import android.widget.CompoundButton;

import eu.inmite.android.lib.validations.form.iface.IFieldAdapter;

import java.lang.annotation.Annotation;

/**
 * Reads a CheckBox, switch or radio button field as whether it is checked.
 */
public class CompoundAdapter implements IFieldAdapter<CompoundButton, Boolean> {

    @Override
    public Boolean getFieldValue(Annotation annotation, Object target, CompoundButton fieldView) {
        return fieldView.isChecked();
    }
}
