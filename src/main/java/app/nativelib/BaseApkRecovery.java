/*
 * Bundles several unrelated callbacks in one class: native-library recovery, listener disposal,
 * m90 state updates, throwable logging and a validator message. Each constructor fills the two
 * generic fields with different types, and each method casts them back, so an instance supports
 * only the methods that match the constructor that built it. The recovery chain builds it through
 * the (Object, Object) constructor, with a Context as target and a SourceDirHistory as source.
 */
package app.nativelib;

import android.content.Context;
import android.util.Log;

import app.listeners.DisposeEvent;
import app.listeners.DisposeHandler;
import app.listeners.RegisteredListener;
import app.registry.ListenerRegistry;

import com.facebook.soloader.NoBaseApkException;
import com.facebook.soloader.v_2;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.cs0;
import com.google.android.gms.internal.ads.df1;
import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.ads.kk_2;
import com.google.android.gms.internal.ads.m90;
import com.google.android.gms.internal.ads.p50;
import com.google.android.gms.internal.ads.pa0;
import com.google.android.gms.internal.ads.rn2;
import com.google.android.gms.internal.ads.sn2;
import com.google.android.gms.internal.ads.uk_2;
import com.google.android.gms.internal.ads.vp1;
import com.google.android.gms.internal.ads.y02;
import com.google.android.gms.internal.ads.yr0;
import com.google.android.gms.internal.ads.zzanj;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class BaseApkRecovery implements RecoveryStrategy, DisposeHandler, y02, pa0, df1 {
    /**
     * Holds whatever the chosen constructor passes in; the casts in each method fix its real type.
     */
    public final Object source;
    public final Object target;

    public BaseApkRecovery(final String name, final zzanj adapter) {
        this.target = name;
        this.source = adapter;
    }

    public BaseApkRecovery(final ListenerRegistry registry, final RegisteredListener listener) {
        this.source = registry;
        this.target = listener;
    }

    public BaseApkRecovery(final Object frameOptions, final Object callbackURL) {
        this.target = frameOptions;
        this.source = callbackURL;
    }

    public BaseApkRecovery(final rn2 interstitialAd, final String productLimits) {
        this.target = interstitialAd;
        this.source = productLimits;
    }

    public BaseApkRecovery(final yr0 interstitialAd) {
        this.source = interstitialAd;
        this.target = "Google";
    }

    /**
     * Stores the new m90 in the shared cs0 state, then reads that state's pending p50, taking the
     * state's lock for each step. If q finds a result for the target string, the pending entry
     * receives it; otherwise the pending entry is cancelled. With no pending entry, nothing more
     * happens.
     */
    @Override
    public final void a(Object paramObject) {
        yr0 value = (yr0) this.source;
        m90 ads = (m90) paramObject;
        cs0 state = value.k;
        synchronized (state) {
            state.k = ads;
        }
        cs0 currentState = value.k;
        p50 pending;
        synchronized (currentState) {
            pending = currentState.n;
        }
        vp1 rws = value.q((String) target, true);
        if (rws != null && pending != null) {
            pending.b(rws);
            return;
        }
        if (pending != null)
            pending.cancel(false);
    }

    /**
     * Never returns true. When the base APK file exists it logs and returns false, so a chain
     * moves on. When the file is missing it throws, with the original link error as the cause.
     */
    @Override
    public final boolean recover(UnsatisfiedLinkError e, v_2[] sources) {
        Context context = (Context) target;
        String sourceDir = context.getApplicationInfo().sourceDir;
        if (new File(sourceDir).exists()) {
            Log.w("soloader.recovery.CheckBaseApkExists", "Base apk exists: " + sourceDir);
            return false;
        } else {
            // The message names the missing path, and then the shared history appends its recorded
            // entries.
            StringBuilder message = androidx.activity.result.c_2.d("Base apk does not exist: ", sourceDir, ". ");
            ((SourceDirHistory) source).appendTo(message);
            throw new NoBaseApkException(message.toString(), e);
        }
    }

    /**
     * Removes the listener this instance was built with from the registry's list.
     */
    @Override
    public final void onDispose(DisposeEvent event) {
        ((ListenerRegistry) source).listeners.remove((RegisteredListener) target);
    }

    /**
     * Logs the throwable only when the flag read through zzba.zzc() for x4 is true; otherwise the
     * throwable is dropped.
     */
    @Override
    public final void h(Throwable th2) {
        kk_2 zzc = uk_2.x4;
        boolean booleanValue = (Boolean) zzba.zzc().a(zzc);
        if (booleanValue) {
            zzt.zzo().f("omid native display exp", th2);
        }
    }

    /**
     * Only casts the argument: a wrong type throws ClassCastException, and otherwise nothing
     * happens.
     */
    @Override
    public final void zza(Object obj) {
        sn2 ignored = (sn2) obj;
    }

    /**
     * Ignores all four arguments and sends the target's b.b a validatorHtmlLoaded message that
     * carries the id taken from the source map.
     */
    @Override
    public final void zza(boolean b, int n, String attr, String rawJS) {
        dt0 cmdExecutor = (dt0) this.target;
        Map param = (Map) source;
        // The getClass call makes a null target throw here, before the map is built.
        cmdExecutor.getClass();
        HashMap m = new HashMap();
        m.put("messageType", "validatorHtmlLoaded");
        m.put("id", (String) param.get("id"));
        cmdExecutor.b.b(m);
    }
}
