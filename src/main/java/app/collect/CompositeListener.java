/*
 * Broadcasts log events to a list of listeners, which the constructor fills with one ListenerImpl
 * when the config is active and leaves empty otherwise, so dispatch then does nothing.
 */
package app.collect;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

/** Forwards each log event to the listeners created for an active config. */
public final class CompositeListener implements ListenerInterface {
    public final ArrayList<ListenerInterface> listeners = new ArrayList<>();

    public CompositeListener(Context context, ListenerConfig listenerConfig) {
        if (listenerConfig.isActive()) {
            this.listeners.add(new ListenerImpl(context, listenerConfig));
        }
    }

    @Override // app.collect.ListenerInterface
    public final void dispatch(LogEvent logEvent) {
        Iterator<ListenerInterface> it = this.listeners.iterator();
        while (it.hasNext()) {
            // Listeners run in list order, and an exception from one stops the rest.
            it.next().dispatch(logEvent);
        }
    }
}
