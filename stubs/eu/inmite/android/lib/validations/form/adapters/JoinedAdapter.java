// Stand-in for Komensky form validation (eu.inmite.android.lib:android-validation-komensky, not served): the joined texts of several views.
package eu.inmite.android.lib.validations.form.adapters;

import android.view.View;
import android.widget.TextView;

import eu.inmite.android.lib.validations.form.annotations.Joined;
import eu.inmite.android.lib.validations.form.iface.IFieldAdapter;

import java.lang.annotation.Annotation;

/**
 * Reads a @Joined field as the texts of the views it names, found beside the field, joined in
 * order.
 */
public class JoinedAdapter implements IFieldAdapter<View, String> {

    @Override
    public String getFieldValue(Annotation annotation, Object target, View fieldView) {
        StringBuilder joined = new StringBuilder();
        View root = fieldView.getRootView();
        for (int id : ((Joined) annotation).value()) {
            View view = root.findViewById(id);
            if (view instanceof TextView) joined.append(((TextView) view).getText());
        }
        return joined.toString();
    }
}
