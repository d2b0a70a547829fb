/*
 * Keeps a nullable static slot for one SharedInstanceHolder, which is also a CacheStore.
 */
package app.cache;

import javax.annotation.Nullable;

public final class SharedInstanceHolder implements CacheStore {
    public static @Nullable SharedInstanceHolder instance;
}
