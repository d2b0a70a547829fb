/*
 * Holds one bound service shared by every listener registered under a key. bindService asks the
 * BindingTracker to bind and schedules a code-1 timeout, and the ServiceConnection callbacks relay
 * each event to every listener. The state goes from 2 to 3 in bindService, then to 1 on connect.
 * It goes back to 2 on a failed bind, a disconnect or a dead binding.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Bookkeeping for GmsClientSupervisor.
 */
public final class ServiceBinding implements ServiceConnection, NoOpSaveCallback {
    /**
     * Each listener is stored as its own key and value, so containsKey detects a repeat bind and
     * values() lists the listeners to notify.
     */
    public final HashMap connections = new HashMap();
    // 1 = connected, 2 = disconnected, 3 = binding in progress
    public int state = 2;
    /**
     * Cleared on disconnect. While the state is 1, ConnectionSupervisor.bind hands it to listeners
     * that join late.
     */
    public IBinder binder;
    public final TabSelectListener key;
    public ComponentName componentName;
    /**
     * Holds the result of the last bind request, and ConnectionTimeoutHandler unbinds only when it
     * is true.
     */
    public boolean connected = false;
    public final ConnectionSupervisor manager;

    public ServiceBinding(ConnectionSupervisor connectionSupervisor, TabSelectListener key) {
        this.manager = connectionSupervisor;
        this.key = key;
    }

    public final void bindService(String string, Executor executor) {
        // State 3 is set before binding, so a timeout seen later treats the bind as still in
        // progress.
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and up the VM policy is relaxed for this bind call only. The finally block
        // restores the saved policy even if binding throws.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(
                    new StrictMode.VmPolicy.Builder(vmPolicy)
                            .permitUnsafeIntentLaunch()
                            .build());
        }
        try {
            ConnectionSupervisor manager = this.manager;
            ud.BindingTracker playGoogle = manager.availability;
            Context context;
            context = manager.context;
            TabSelectListener key = this.key;
            boolean connected = playGoogle.bindService(context,
                    string, key.buildIntent(context), this, 4225, executor);
            this.connected = connected;
            if (connected) {
                // The code-1 message fires after disconnectDelayMs, 300000 ms, unless
                // onServiceConnected or an unbind removes it first.
                Message message = this.manager.handler.obtainMessage(1, this.key);
                this.manager.handler.sendMessageDelayed(message, this.manager.disconnectDelayMs);
            } else {
                this.state = 2;
                // After a failed bind the connection is still unbound, and an
                // IllegalArgumentException from that call is ignored.
                try {
                    manager = this.manager;
                    ud.BindingTracker playGoogle2 = manager.availability;
                    context = manager.context;
                    playGoogle2.unbindService(context, this);
                } catch (IllegalArgumentException illegalArgumentException) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        this.onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(
            ComponentName componentName, IBinder binder) {
        ConnectionSupervisor supervisor = this.manager;
        synchronized (supervisor.connections) {
            supervisor = this.manager;
            supervisor.handler.removeMessages(1, this.key);
            this.binder = binder;
            this.componentName = componentName;
            // Listeners run while the map lock is held, and the state becomes 1 only after all of
            // them return.
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceConnected(componentName, binder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ConnectionSupervisor supervisor = this.manager;
        synchronized (supervisor.connections) {
            supervisor = this.manager;
            supervisor.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

}
