/*
 * Holds one nullable static InstanceHolder reference, null until something assigns it.
 */
package app.cache;

import javax.annotation.Nullable;

public final class InstanceHolder {
    public static @Nullable InstanceHolder instance;
}
