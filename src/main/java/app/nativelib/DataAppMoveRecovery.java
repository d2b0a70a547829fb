/*
 * Serves two roles: native-library recovery after the app's install path changes, and resolving a
 * typed value by key. The first constructor pairs a Context with a SourceDirHistory and takes a
 * snapshot of its update count. The second constructor stores a key, a type code and a default
 * value for resolve.
 */
package app.nativelib;

import android.content.Context;
import android.util.Log;

import com.facebook.soloader.p_2;
import com.facebook.soloader.v_2;
import com.google.android.gms.internal.ads.vm_2;
import com.google.android.gms.internal.ads.wm_2;
import com.google.android.gms.internal.ads.xm_2;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public class DataAppMoveRecovery implements RecoveryStrategy {

    public final Object key;
    public final Object value;
    /**
     * For recovery instances, the snapshot of the update count; for keyed instances, the type
     * code.
     */
    public final int type;

    public DataAppMoveRecovery(final Context context, final SourceDirHistory history) {
        this.key = context;
        this.value = history;
        // Read under the history's lock, as recover does later, so the two counts are compared
        // consistently.
        synchronized (history) {
            this.type = history.updateCount;
        }
    }

    public DataAppMoveRecovery(String key, int type, Object value) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    /**
     * If the current install path exists and record accepts it, each p_2 in sources is replaced in
     * place by what its b(context) returns, and the method reports success. Otherwise it also
     * reports success when the update count changed after construction.
     */
    @Override
    public final boolean recover(UnsatisfiedLinkError e, v_2[] sources) {
        Context context = (Context) this.key;
        String sourceDir = context.getApplicationInfo().sourceDir;
        File sourceDirFile = new File(sourceDir);
        if (sourceDirFile.exists() && ((SourceDirHistory) this.value).record(sourceDir)) {
            int i = 0;
            while (i < sources.length) {
                v_2 source = sources[i];
                if (source instanceof p_2) {
                    sources[i] = ((p_2) source).b(context);
                }
                i++;
            }
            return true;
        } else {
            SourceDirHistory history = (SourceDirHistory) this.value;
            int current;
            synchronized (history) {
                current = history.updateCount;
            }
            if (this.type != current) {
                Log.w("soloader.recovery.DetectDataAppMove", "Context was updated (perhaps by another thread)");
                return true;
            }
            return false;
        }
    }

    /**
     * When xm_2.a holds nothing, the stored value is returned as the default, after calling zza on
     * xm_2.b if that reference is set.
     */
    public final Object resolve() {
        Object value = this.value;
        vm_2 vmVar = (vm_2) xm_2.a.get();
        if (vmVar == null) {
            AtomicReference<wm_2> atomicReference = xm_2.b;
            if (atomicReference.get() != null) {
                atomicReference.get().zza();
            }
            return value;
        }
        Object key = this.key;
        // type codes: 1 boolean, 2 long, 3 double, anything else string
        switch (this.type - 1) {
            case 0:
                return vmVar.d((String) key, (Boolean) value);
            case 1:
                // The long and double lookups take the value before the key. For example,
                // ofLong(30, "k") stores type 2, so this branch calls b(30L, "k").
                return vmVar.b((Long) value, (String) key);
            case 2:
                return vmVar.c((Double) value, (String) key);
            default:
                return vmVar.a((String) key, (String) value);
        }
    }

    /**
     * Type 4 falls into the default branch, as does any code outside 1 to 3.
     */
    public static DataAppMoveRecovery ofString(String key, String value) {
        return new DataAppMoveRecovery(key, 4, value);
    }

    public static DataAppMoveRecovery ofBoolean(String key, boolean value) {
        return new DataAppMoveRecovery(key, 1, Boolean.valueOf(value));
    }

    public static DataAppMoveRecovery ofLong(long value, String key) {
        return new DataAppMoveRecovery(key, 2, Long.valueOf(value));
    }
}
