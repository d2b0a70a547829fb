/*
 * Runnable that handles one crash log according to its type. A ManagedErrorLog is passed to u on
 * the enclosing crashes object, and then the callback's a method is posted to the main thread.
 * StartServiceLog and CustomExceptionLog instances are ignored, and any other type is reported
 * together with its class name.
 */
package com.microsoft.appcenter.crashes;

import com.google.android.gms.internal.ads.rc0;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h_2;

import crashlogs.CustomExceptionLog;
import crashlogs.ManagedErrorLog;
import crashlogs.StartServiceLog;

import logs.Log;

import threading.MainThreadRunner;

public final class b_2 implements Runnable {
    /**
     * c, a and b are final and hold the three constructor arguments unchanged; run only reads
     * them.
     */
    public final Crashes$b c;
    public final Log a;
    public final Crashes.c_2 b;

    public b_2(Crashes$b crashes, Log log, Crashes.c_2 callback) {
        c = crashes;
        a = log;
        b = callback;
    }

    @Override
    public final void run() {
        Log log = a;
        if (log instanceof ManagedErrorLog) {
            ManagedErrorLog managedErrorLog = (ManagedErrorLog) log;
            rc0 future = c.this$0.u(managedErrorLog);
            // Posting puts b.a() on the main thread instead of the thread running this Runnable,
            // and it runs only after the call on the line above has returned.
            MainThreadRunner.post(new Runnable() {
                @Override
                public final void run() {
                    b_2.this.b.a();
                }
            });
        } else if (!(log instanceof StartServiceLog) && !(log instanceof CustomExceptionLog)) {
            // Any other log type is unexpected here and only reported.
            h_2.g("AppCenterCrashes", "A different type of log comes to crashes: " + log.getClass().getName());
        }
    }
}
