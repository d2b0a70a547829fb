/*
 * Delivers one result, found by its request code, to the callback registered for that key, or
 * keeps the value when no callback is attached.
 */
package androidx.activity;

public final class h_2 implements Runnable {
    public final ComponentActivity$a c;
    public final int a;
    public final f.a_2.a_3 b;

    public h_2(ComponentActivity$a registry, int requestCode, f.a_2.a_3 result) {
        this.c = registry;
        a = requestCode;
        this.b = result;
    }

    @Override
    public final void run() {
        Object value = b.a;
        androidx.activity.result.f_2 registry = this.c;
        // An unknown request code gives a null key, and nothing happens.
        String key = (String) registry.a.get(a);
        if (key != null) {
            androidx.activity.result.f_2.a_2 callbackEntry = (androidx.activity.result.f_2.a_2) registry.e.get(key);
            if (callbackEntry != null) {
                androidx.activity.result.a_2 callback = callbackEntry.a;
                if (callback != null) {
                    // The callback fires only if the key was still in the launched set. Removing
                    // the key makes a repeated delivery a no-op, and either way nothing is stored.
                    if (registry.d.remove(key)) {
                        callback.a(value);
                    }
                    return;
                }
            }
            // With no live callback, any entry for the key is dropped from g and the value is put
            // in f under the key, replacing an older value.
            registry.g.remove(key);
            registry.f.put(key, value);
        }
    }
}
