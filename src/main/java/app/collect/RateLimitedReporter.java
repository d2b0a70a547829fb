/*
 * Sends per-device reports at most once per 30-second window on the elapsed-realtime clock. The
 * constructor starts two background tasks whose pending results become cachedValue and
 * fallbackValue, and looks up a module version for moduleKey. maybeReport checks isDue, records
 * the send time in lastSentTimes, builds the payload and hands it with a resolved signature to a
 * background executor.
 */
package app.collect;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.ReporterTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class RateLimitedReporter {
    /**
     * Built from one two-string array; the constructor uses containsKey and get on it to turn
     * moduleKey into a module name.
     */
    public static final NoOpSaveCallback moduleNames;
    public static ImmutableStringList sharedInstance;
    public final tasks.PendingResult cachedValue;
    public final tasks.PendingResult fallbackValue;
    public final String moduleKey;
    public final String certHash;
    public final common.SharedSettings options;
    public final ListenerInterface settings;
    public final String packageName;
    public final int moduleId;
    /**
     * Maps each device to the elapsedRealtime of its latest report; isDue reads it and maybeReport
     * writes it.
     */
    public final HashMap lastSentTimes = new HashMap();
    public final HashMap timestamps = new HashMap();

    static {
        Object[] objArr = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        // These getClass calls throw NullPointerException if either array element is null.
        objArr[0].getClass();
        objArr[1].getClass();
        moduleNames = new NoOpSaveCallback(objArr);
    }

    public RateLimitedReporter(Context context, common.SharedSettings options, CompositeListener compositeListener, String str) {
        this.packageName = context.getPackageName();
        this.certHash = common.AppInfo.certHash(context);
        this.options = options;
        this.settings = compositeListener;
        ReportingSetup.ensure();
        this.moduleKey = str;
        common.TaskScheduler scheduler = common.TaskScheduler.getInstance();
        final ReporterTask reporterTask = new ReporterTask(this, 1);
        scheduler.getClass();
        this.cachedValue = common.TaskScheduler.schedule(reporterTask);
        common.TaskScheduler scheduler2 = common.TaskScheduler.getInstance();
        final support.SettingsTask settingsTask = new support.SettingsTask(options, 1);
        scheduler2.getClass();
        this.fallbackValue = common.TaskScheduler.schedule(settingsTask);
        // A key absent from moduleNames sets moduleId to -1 without asking DynamiteModule.
        this.moduleId = moduleNames.containsKey(str) ? DynamiteModule.getModuleVersion(context, (String) moduleNames.get(str), false) : -1;
    }

    public final void maybeReport(Event event, Device device) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!isDue(device, elapsedRealtime)) {
            return;
        }
        // The time is stored before the payload is built, so even a failing build suppresses
        // further reports for this device during the window.
        this.lastSentTimes.put(device, Long.valueOf(elapsedRealtime));
        Payload payload = event.buildPayload();
        final String resolveSignature = resolveSignature();
        Object lock = common.TaskScheduler.LOCK;
        common.BackgroundExecutor.INSTANCE.execute(new LogEventTask(this, payload, device, resolveSignature));
    }

    public final String resolveSignature() {
        // Uses the scheduled task's result once it has one; until then the synchronous
        // ModuleLookup by moduleKey answers.
        if (cachedValue.hasResult()) {
            return (String) cachedValue.getResult();
        }
        return lookup.ModuleLookup.INSTANCE.find(moduleKey);
    }

    // A device is reported again only after 30 seconds have passed.
    public final boolean isDue(Device device, long j) {
        HashMap hashMap = lastSentTimes;
        if (hashMap.get(device) == null) {
            return true;
        }
        // Strictly greater: last sent at 10,000 ms, a call at 40,000 ms is not due but one at
        // 40,001 ms is.
        return j - ((Long) hashMap.get(device)).longValue() > TimeUnit.SECONDS.toMillis(30L);
    }

    public static long percentile(ArrayList arrayList, double d) {
        // Nearest-rank pick by position: index is ceil(d/100 × size) − 1, floored at 0, so size 10
        // with d 90 gives index 8. The list is not sorted here, and an empty list or d above 100
        // makes get throw.
        return ((Long) arrayList.get(Math.max(((int) Math.ceil((d / 100.0d) * arrayList.size())) - 1, 0))).longValue();
    }
}
