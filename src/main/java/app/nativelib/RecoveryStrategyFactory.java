/*
 * Builds the chain of native-library recovery strategies, and also serves as several unrelated
 * callbacks chosen by mode. Every mode other than 2 creates a SourceDirHistory seeded with the
 * current install path. Mode 2 leaves config null, so that zza() can later fill it with a cache
 * directory. Each method casts context and config back to the types its constructor stored.
 */
package app.nativelib;

import android.content.Context;

import app.common.SharedRecovery;
import app.compat.CompatRecovery;
import app.support.SupportRecovery;

import com.google.android.gms.internal.ads.bb1;
import com.google.android.gms.internal.ads.df1;
import com.google.android.gms.internal.ads.h9_2;
import com.google.android.gms.internal.ads.m90;
import com.google.android.gms.internal.ads.pa0;
import com.google.android.gms.internal.ads.sn2;
import com.google.android.gms.internal.ads.sw0;

import java.io.File;

public final class RecoveryStrategyFactory implements h9_2, pa0, df1 {
    public final Object context;
    public Object config;
    public final int mode;

    public RecoveryStrategyFactory(final Context context, final int mode) {
        this.mode = mode;
        if (mode != 2) {
            this.context = context;
            SourceDirHistory history = new SourceDirHistory();
            // Both recovery steps that take a history share this one, so the missing-APK message
            // includes paths recorded after a move.
            this.config = history;
            history.record(context.getApplicationInfo().sourceDir);
        } else {
            this.context = context;
            this.config = null;
        }
    }

    public RecoveryStrategyFactory(Object obj, int mode, Object callbackURL) {
        this.mode = mode;
        this.context = obj;
        this.config = callbackURL;
    }

    /**
     * Needs a factory built with a mode other than 2, because only then does config hold a
     * history. Order matters: the chain stops at the first success, and BaseApkRecovery comes last
     * because it either returns false or throws.
     */
    public final ChainedRecoveryStrategy createChain() {
        Context context = (Context) this.context;
        return new ChainedRecoveryStrategy(
                new SharedRecovery(),
                new DataAppMoveRecovery(context, (SourceDirHistory) this.config),
                new SupportRecovery(),
                new CompatRecovery(),
                new SharedRecovery(),
                new BaseApkRecovery(context, (SourceDirHistory) this.config));
    }

    /**
     * Mode 3 forwards an app event whose name and data are the two stored strings; every other
     * mode only casts the argument.
     */
    @Override
    public final void zza(Object obj) {
        switch (this.mode) {
            case 3:
                ((bb1) obj).onAppEvent((String) this.context, (String) this.config);
                break;
            default:
                sn2 ignored = (sn2) obj;
                break;
        }
    }

    /**
     * The File is created on the first call and kept in config, so later calls return the same
     * object.
     */
    @Override
    public final File zza() {
        if ((File) this.config == null) {
            Context context = (Context) this.context;
            this.config = new File(context.getCacheDir(), "volley");
        }
        return (File) this.config;
    }

    /**
     * Ignores its arguments. The getClass call throws on a null context before the m90 methods on
     * config run.
     */
    @Override
    public final void zza(boolean bl, int n, String string, String value) {
        ((sw0) this.context).getClass();
        m90 m90Var = (m90) this.config;
        m90Var.zzY();
        m90Var.zzN().J();
    }
}
