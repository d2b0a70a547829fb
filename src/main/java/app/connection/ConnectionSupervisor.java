/*
 * Keeps one ServiceBinding per key, so several client connections share a single bound service.
 * bind either joins an existing binding or creates a new one and starts binding it. When it joins,
 * it hands over the cached binder if the binding is connected, or rebinds if it is disconnected.
 * The handler built in the constructor routes delayed messages to ConnectionTimeoutHandler, which
 * drops idle bindings and ends binds that get no callback.
 */
package app.connection;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Supervises connections to GmsCore services. Encapsulates connection bookkeeping and calls the corresponding client callbacks.
 */
public final class ConnectionSupervisor extends ServiceSupervisor {

    /**
     * Maps each key to its ServiceBinding. All access here, in the ServiceBinding callbacks and in
     * ConnectionTimeoutHandler happens under this map's monitor.
     */
    public final HashMap connections = new HashMap();
    public final Context context;
    public volatile ie.CallbackHandler handler;
    public final ud.BindingTracker availability;
    public final long disconnectDelayMs;
    public final long timeoutMs;
    public volatile Executor executor = null;

    public ConnectionSupervisor(Context context, Looper looper) {
        ConnectionTimeoutHandler timeoutHandler = new ConnectionTimeoutHandler(this);
        this.context = context.getApplicationContext();
        ie.CallbackHandler handler = new ie.CallbackHandler(looper, timeoutHandler);
        Looper.getMainLooper();
        this.handler = handler;
        this.availability = ud.BindingTracker.getInstance();
        this.timeoutMs = 5000L;
        this.disconnectDelayMs = 300000L;
    }

    @Override
    public final boolean bind(
            TabSelectListener key, ClientServiceConnection listener, String serviceAction, Executor executor) {
        HashMap lock = this.connections;
        synchronized (lock) {
            ServiceBinding binding = (ServiceBinding) this.connections.get(key);
            if (executor == null) {
                // A null executor argument falls back to the shared volatile field.
                executor = this.executor;
            }
            if (binding != null) {
                // Cancels any pending code-0 message for this key, which would otherwise unbind a
                // binding left without listeners.
                this.handler.removeMessages(0, key);
                if (binding.connections.containsKey(listener)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(key.toString()));
                }

                binding.connections.put(listener, listener);
                int state = binding.state;
                // In state 1 the new listener gets the cached name and binder at once, and state 2
                // starts a new bind. In state 3 nothing happens here, because onServiceConnected
                // will notify every registered listener.
                if (state != 1) {
                    if (state == 2) {
                        binding.bindService(serviceAction, executor);
                    }
                } else {
                    listener.onServiceConnected(binding.componentName, binding.binder);
                }
            } else {
                binding = new ServiceBinding(this, key);
                binding.connections.put(listener, listener);
                binding.bindService(serviceAction, executor);
                this.connections.put(key, binding);
            }

            // Reports whether the latest bind request succeeded, not whether the service has
            // connected yet.
            return binding.connected;
        }
    }

}
