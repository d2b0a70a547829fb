/*
 * Snapshots the activity's result registry into a new Bundle under four fixed keys: registered
 * request codes, registered keys, launched keys and a clone of the pending-result bundle.
 */
package androidx.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public final class f_2 implements androidx.savedstate.a_2.b_2 {
    public final ComponentActivity a;

    public f_2(ComponentActivity activity) {
        a = activity;
    }

    @Override
    public final Bundle a() {
        int ignored = ComponentActivity.s;
        ComponentActivity activity = a;
        activity.getClass();
        Bundle bundle = new Bundle();
        androidx.activity.result.f_2 registry = activity.k;
        registry.getClass();
        HashMap keyToRequestCode = registry.b;
        // values() and keySet() of the same unchanged HashMap iterate in the same order, so index
        // i of both lists belongs to one entry.
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(keyToRequestCode.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(keyToRequestCode.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.d));
        // Because this is a clone, later puts and removes on the registry's bundle do not reach
        // the saved one.
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
        return bundle;
    }
}
