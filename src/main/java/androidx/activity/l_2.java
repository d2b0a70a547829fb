/*
 * Runs one of seven deferred actions on a stored target, chosen by the kind given at construction.
 * The longest, kind 2, recreates an activity. By SDK level it either calls recreate() directly or
 * takes a reflective path that registers lifecycle callbacks around the call, and any failure on
 * that path ends in a plain recreate(). The other kinds forward to a method on the target, show
 * the soft keyboard, or fail a completion handler with an IllegalArgumentException.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bs.doostino.app.widgets.StepsCircularProgressBar;
import com.giphy.sdk.ui.pagination.GPHContent;
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView;

import java.lang.reflect.Method;

public final class l_2 implements Runnable {
    public final int a;
    public final Object b;

    public l_2(Object target, int kind) {
        this.a = kind;
        b = target;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object target = b;
        switch (kind) {
            case 0:
                m_2.b((m_2) target);
                return;
            case 1:
                ((m0.w_2.a_2) target).a();
                return;
            case 2:
                {
                    Activity activity = (Activity) target;
                    int ignored = q1.a_2.b;
                    // A finishing activity is left alone.
                    if (!activity.isFinishing()) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // From API 28 on, recreate() is called directly once q1.f_2 has been
                        // touched.
                        if (sdkInt >= 28) {
                            // Reading the field makes sure q1.f_2 is initialised.
                            Class<?> activityThreadClass = q1.f_2.a;
                            activity.recreate();
                        } else {
                            Class<?> activityThreadClass = q1.f_2.a;
                            // Only API 26 and 27 call the reflected relaunch method; lower levels
                            // call recreate() inside the same callback setup.
                            boolean relaunchNeeded = sdkInt == 26 || sdkInt == 27;
                            Method requestRelaunch = q1.f_2.f;
                            // The reflective path runs only if the relaunch method exists where it
                            // is needed and at least one of e or d is non-null; otherwise control
                            // goes straight to the plain recreate().
                            if ((!relaunchNeeded || requestRelaunch != null) && (q1.f_2.e != null || q1.f_2.d != null)) {
                                try {
                                    // The token and the thread object are both read from the
                                    // activity, and a null from either skips to the plain
                                    // recreate() below.
                                    Object token = q1.f_2.c.get(activity);
                                    if (token != null) {
                                        Object activityThread = q1.f_2.b.get(activity);
                                        if (activityThread != null) {
                                            Application application = activity.getApplication();
                                            q1.f_2.a_2 callbacks = new q1.f_2.a_2(activity);
                                            // The callbacks are registered before the recreate or
                                            // relaunch call. The q1.d_2 task is posted in finally,
                                            // so it is queued even when the call throws.
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler handler = q1.f_2.g;
                                            // Queued on handler g before the recreate or relaunch
                                            // below is made.
                                            handler.post(new q1.c_2(callbacks, token));
                                            try {
                                                if (!relaunchNeeded) {
                                                    activity.recreate();
                                                } else {
                                                    // The nine positional arguments start with the
                                                    // token; the rest are nulls, 0 and Boolean.FALSE in
                                                    // the reflected method's parameter order.
                                                    Object[] args = new Object[] {
                                                        token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE
                                                    };
                                                    requestRelaunch.invoke(activityThread, args);
                                                }
                                            } finally {
                                                handler.post(new q1.d_2(application, callbacks));
                                            }
                                            // Returning here keeps the plain recreate() below from
                                            // running a second time.
                                            return;
                                        }
                                    }
                                } catch (Throwable e) {
                                    // Falls back to a plain recreate below.
                                }
                            }
                            // Reached when the reflective path is unavailable, the token or thread
                            // is null, or a step threw before the return.
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 3:
                {
                    View view = (View) target;
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    return;
                }
            case 4:
                {
                    StepsCircularProgressBar progressBar = (StepsCircularProgressBar) target;
                    int ignored = StepsCircularProgressBar.n;
                    ul.j_2.f(progressBar, "this$0");
                    StepsCircularProgressBar.b(progressBar);
                    return;
                }
            case 5:
                {
                    fb.a_2 completionHandler = (fb.a_2) target;
                    ul.j_2.f(completionHandler, "$completionHandler");
                    // Reports the failure through the handler, with a null result and an
                    // exception, instead of throwing.
                    completionHandler.a(null, new IllegalArgumentException("gifId must not be blank"));
                    return;
                }
            default:
                {
                    SmartGridRecyclerView recyclerView = (SmartGridRecyclerView) target;
                    int ignored = SmartGridRecyclerView.J1;
                    ul.j_2.f(recyclerView, "this$0");
                    // Calls r0 with f only when D1 is false, the content is null or has e set, E1
                    // holds d or e, and s1 is not empty.
                    if (!recyclerView.D1) {
                        GPHContent content = recyclerView.v1;
                        if ((content == null || content.e)
                                && (ul.j_2.a(recyclerView.E1.d(), mb.b_2.d) || ul.j_2.a(recyclerView.E1.d(), mb.b_2.e))
                                && !recyclerView.s1.isEmpty()) {
                            recyclerView.r0(mb.b_2.f);
                        }
                    }
                    return;
                }
        }
    }
}
