/*
 * Describes one handler method: its reflected Method, event type, thread mode, priority and sticky
 * flag. Equality compares a text key built lazily from the declaring class, the method name and
 * the event type name, while the hash uses the Method.
 */
package app.eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {

    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    public SubscriberMethod(Method method, Class<?> eventType,
                            ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    public String methodString;

    /**
     * Builds the key only once, under this object's lock. For declaring class Foo, method onEvent
     * and event type com.x.Bar the key is Foo#onEvent(com.x.Bar.
     */
    public final synchronized void initMethodString() {
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            // Both keys are built on demand here, so equals works even if neither was set up
            // before.
            initMethodString();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod) other;
            otherSubscriberMethod.initMethodString();
            return methodString.equals(otherSubscriberMethod.methodString);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
