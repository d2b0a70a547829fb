/*
 * Holds dispatch settings: both flags default to true, and async work uses one shared cached
 * thread pool.
 */
package app.eventbus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatchConfig {

    /**
     * Created once when the class loads and shared by every instance; a cached pool makes threads
     * as needed and reuses idle ones.
     */
    public static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();

    public boolean logNoSubscriberEvents;
    public boolean sendSubscriberExceptionEvents;

    public final ExecutorService asyncPool;

    public DispatchConfig() {
        logNoSubscriberEvents = true;
        sendSubscriberExceptionEvents = true;
        asyncPool = THREAD_POOL;
    }
}
