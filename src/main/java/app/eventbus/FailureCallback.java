/*
 * Implements two callback interfaces over two untyped fields. Only h does any work: it passes the
 * throwable to result's d, calls zzf(false) on result, and then hands result to callback's a. a
 * and zza do nothing with their input.
 */
package app.eventbus;

import com.google.android.gms.internal.ads.cp1;
import com.google.android.gms.internal.ads.df1;
import com.google.android.gms.internal.ads.sn2;
import com.google.android.gms.internal.ads.wo1;
import com.google.android.gms.internal.ads.y02;

public final class FailureCallback implements y02, df1 {

    public Object callback;
    public Object result;

    public FailureCallback(Object callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void a(Object input) {
    }

    @Override
    public final void h(Throwable throwable) {
        // The casts throw ClassCastException if the fields hold other types; after the no-argument
        // constructor both fields are null.
        wo1 result = (wo1) this.result;
        result.d(throwable);
        result.zzf(false);
        ((cp1) callback).a(result);
    }

    @Override
    public final void zza(Object input) {
        // Only the type is checked; the value itself is not used.
        sn2 checked = (sn2) input;
    }

    public FailureCallback() {
    }
}
