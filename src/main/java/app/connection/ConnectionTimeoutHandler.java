/*
 * Handles the supervisor's delayed messages, each carrying the binding key in msg.obj. Code 0
 * drops a binding whose listener map is empty, unbinding it first when its last bind succeeded.
 * Code 1 turns a bind still in progress into a disconnect, so its listeners learn of the failure.
 * Both paths lock the connections map, the same monitor used by bind and the ServiceBinding
 * callbacks.
 */
package app.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Handles delayed unbind and bind-timeout messages for {@link ConnectionSupervisor}.
 */
public final class ConnectionTimeoutHandler implements Handler.Callback {

    public final ConnectionSupervisor manager;

    public ConnectionTimeoutHandler(ConnectionSupervisor connectionSupervisor) {
        this.manager = connectionSupervisor;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Unbind a binding that no client uses any more.
                ConnectionSupervisor manager = this.manager;
                synchronized (manager.connections) {
                    TabSelectListener key = (TabSelectListener) msg.obj;
                    ServiceBinding binding = (ServiceBinding) manager.connections.get(key);
                    // A binding that gained a listener after the message was posted is left as it
                    // is, and so is a key that was already removed.
                    if (binding != null && binding.connections.isEmpty()) {
                        if (binding.connected) {
                            TabSelectListener key2 = binding.key;
                            ConnectionSupervisor supervisor = binding.manager;
                            // Drops the pending bind timeout so it cannot fire on a binding that
                            // is going away.
                            supervisor.handler.removeMessages(1, key2);
                            ConnectionSupervisor supervisor2 = binding.manager;
                            supervisor2.availability.unbindService(supervisor2.context, binding);
                            binding.connected = false;
                            binding.state = 2;
                        }
                        // The entry is removed even when the last bind failed, since in that case
                        // no service binding is held.
                        manager.connections.remove(key);
                    }
                    return true;
                }
            case 1:
                // The bound service did not call back in time.
                ConnectionSupervisor manager2 = this.manager;
                synchronized (manager2.connections) {
                    TabSelectListener key3 = (TabSelectListener) msg.obj;
                    ServiceBinding binding2 = (ServiceBinding) manager2.connections.get(key3);
                    if (binding2 != null) {
                        // Only state 3 counts as a timeout. A connect has already removed this
                        // message, and states 1 and 2 are ignored.
                        if (binding2.state == 3) {
                            StringBuilder append = new StringBuilder("Timeout waiting for ServiceConnection callback ");
                            append.append(key3);
                            Log.e("GmsClientSupervisor", append.toString(), new Exception());
                            ComponentName componentName = binding2.componentName;
                            ComponentName componentName2 = componentName;
                            if (componentName == null) {
                                key3.getClass();
                                componentName = null;
                                componentName2 = componentName;
                            }

                            // Without a recorded component name, a placeholder is built from the
                            // key's package name with class name unknown, so listeners get a
                            // non-null name.
                            if (componentName == null) {
                                String str = key3.packageName;
                                BlockUserListener.checkNotNull(str);
                                componentName2 = new ComponentName(str, "unknown");
                            }

                            binding2.onServiceDisconnected(componentName2);
                        }
                    }
                    return true;
                }
            default:
                // Returning false lets the Handler run its own handleMessage for any other code.
                return false;
        }

    }
}
