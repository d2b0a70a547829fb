package app.dialogs.listeners;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import retrofit2.Call;

// Component factory returning the scheduled executor from ExecutorsRegistrar;
// also holds a shared failure helper that checks its arguments and hands the error on.
public final class ExecutorsProvider implements ug.f_2 {

    public static void logFailure(
            final Call call,
            final String callName,
            final Throwable error,
            final String errorName,
            final Throwable reported
    ) {
        ul.j_2.f(call, callName);
        ul.j_2.f(error, errorName);

        // Only the separate reported throwable is handed on, not the error that was checked.
        wg.f_2.a().b(reported);
    }


    @Override
    public final Object e(final ug.u_2 componentContainer) {
        // Every request gets the same executor held by ExecutorsRegistrar.
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }
}
