/*
 * Validates one view by sorting its rule annotations by their order element and passing each to a
 * validator from ValidatorRegistry, with the value read from the view by an adapter. The first
 * rule that fails becomes a ValidationFailure carrying the view, the message and the order, which
 * FailureComparator can rank across fields. FieldFinder supplies the FieldInfo rules.
 */
package validation;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import eu.inmite.android.lib.validations.form.adapters.CompoundAdapter;
import eu.inmite.android.lib.validations.form.adapters.TextViewAdapter;
import eu.inmite.android.lib.validations.form.iface.IValidator;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Checks one form field's view against the validation annotations on its field.
 */
public final class FieldValidator {

    /** A form field's validation annotations. */
    public static final class FieldInfo {
        public final List<Annotation> annotations;

        public FieldInfo(List<Annotation> annotations) {
            this.annotations = annotations;
        }
    }

    /** A failed check: the field's view, the rule's message and its order. */
    public static final class ValidationFailure {
        public final View view;
        public final String message;
        public final int order;

        public ValidationFailure(View view, String message, int order) {
            this.view = view;
            this.message = message;
            this.order = order;
        }
    }

    /**
     * Runs the field's rules in their order and returns the first that fails, or null when all
     * pass. A check box is read as checked or not, any other text view as its text.
     */
    @SuppressWarnings("unchecked")
    public static ValidationFailure validateField(Object target, Context context, FieldInfo info, View view) {
        // Sorts a copy so the FieldInfo list keeps its own order; List.sort is stable, so rules
        // with equal order still run in annotation order.
        List<Annotation> rules = new ArrayList<>(info.annotations);
        rules.sort(Comparator.comparingInt(FieldValidator::order));
        for (Annotation rule : rules) {
            // CompoundButton is tested first because it is itself a TextView; a view that is
            // neither fails the TextView cast with ClassCastException.
            Object value = view instanceof CompoundButton
                    ? new CompoundAdapter().getFieldValue(rule, target, (CompoundButton) view)
                    : new TextViewAdapter().getFieldValue(rule, target, (TextView) view);
            IValidator<Object> validator;
            try {
                validator = ValidatorRegistry.getValidator(rule);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // Returns at the first failure, so later rules are never run for this view.
            if (!validator.validate(rule, value)) {
                return new ValidationFailure(view, validator.getMessage(context, rule, value), order(rule));
            }
        }
        return null;
    }

    /** The rule's order element; rules without one come last. */
    static int order(Annotation rule) {
        try {
            // An annotation without an order element throws NoSuchMethodException, which is caught
            // here to give Integer.MAX_VALUE.
            return (Integer) rule.annotationType().getMethod("order").invoke(rule);
        } catch (ReflectiveOperationException e) {
            return Integer.MAX_VALUE;
        }
    }
}
