/*
 * Uses reflection to collect the View fields declared on the target's own class that carry at
 * least one annotation registered in ValidatorRegistry. It maps each non-null view to its rule
 * annotations so FieldValidator can check them.
 */
package validation;

import android.view.View;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds a form's fields: the view fields of the target that carry validation annotations.
 */
public final class FieldFinder {

    /** Each annotated view of the target, in declaration order, with its rules. */
    public static Map<View, FieldValidator.FieldInfo> findFields(Object target) {
        Map<View, FieldValidator.FieldInfo> fields = new LinkedHashMap<>();
        for (Field field : target.getClass().getDeclaredFields()) {
            // Only fields whose declared type is View or a subclass qualify; getDeclaredFields
            // does not return superclass fields.
            if (!View.class.isAssignableFrom(field.getType())) continue;
            List<Annotation> rules = new ArrayList<>();
            for (Annotation annotation : field.getAnnotations()) {
                if (ValidatorRegistry.validatorTypes.containsKey(annotation.annotationType())) rules.add(annotation);
            }
            if (rules.isEmpty()) continue;
            try {
                field.setAccessible(true);
                View view = (View) field.get(target);
                // Null views are skipped. If two fields hold the same view, only the later field's
                // rules remain, because the map is keyed by view.
                if (view != null) fields.put(view, new FieldValidator.FieldInfo(rules));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields;
    }
}
