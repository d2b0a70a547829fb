/*
 * Adapts a stored no-argument function to the platform back callback: each onBackInvoked call runs
 * a() on it once.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class v_2 implements OnBackInvokedCallback {
    public final tl.a_2 a;

    public v_2(tl.a_2 onBackInvoked) {
        a = onBackInvoked;
    }

    public final void onBackInvoked() {
        tl.a_2 onBackInvoked = a;
        ul.j_2.f(onBackInvoked, "$onBackInvoked");
        onBackInvoked.a();
    }
}
