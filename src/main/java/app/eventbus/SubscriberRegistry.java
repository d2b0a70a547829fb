/*
 * Holds a shared cache of handler methods per class, a fixed pool of four search-state slots, and
 * the search state used while scanning a class hierarchy for handlers.
 */
package app.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class SubscriberRegistry {

    public static final ConcurrentHashMap<Class<?>, List<SubscriberMethod>>
            subscriberMethodCache = new ConcurrentHashMap<>();

    public static final FindState[] FIND_STATE_POOL = new FindState[4];

    public static final class FindState {

        public final ArrayList<SubscriberMethod> subscriberMethods = new ArrayList<>();
        public final HashMap<Class<?>, Object> anyMethodByEventType = new HashMap<>();
        public final HashMap<String, Class<?>> methodKeyToClass = new HashMap<>();

        /**
         * One builder serves every key and is reset with setLength(0) on each call, so one
         * FindState must not be used by two threads at once.
         */
        public final StringBuilder methodKeyBuilder = new StringBuilder(128);

        public Class<?> subscriberClass;
        public boolean skipSuperClasses;

        /**
         * Records a method with this name and event type and says whether to keep it. The key is
         * name, '>', event type name, e.g. onEvent>com.x.Bar. It returns true on the first
         * sighting, or when the earlier declaring class is the same class or a supertype of this
         * one.
         */
        public final boolean checkAdd(Method method, Class<?> eventType) {
            methodKeyBuilder.setLength(0);
            methodKeyBuilder.append(method.getName());
            methodKeyBuilder.append('>').append(eventType.getName());

            String methodKey = methodKeyBuilder.toString();
            Class<?> methodClass = method.getDeclaringClass();
            Class<?> methodClassOld = methodKeyToClass.put(methodKey, methodClass);
            if (methodClassOld == null || methodClassOld.isAssignableFrom(methodClass)) {
                return true;
            } else {
                // put has already overwritten the entry, so the earlier class is restored before
                // returning false.
                methodKeyToClass.put(methodKey, methodClassOld);
                return false;
            }
        }
    }
}
