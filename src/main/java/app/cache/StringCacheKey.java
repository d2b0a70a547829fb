/*
 * Wraps a non-null string as a CacheKey whose equality, hash code and text all come from that
 * string, so keys built from equal strings match in hash-based maps; every such key reports itself
 * as not evictable.
 */
package app.cache;

import javax.annotation.Nullable;

/** When the string is the key. */
public final class StringCacheKey implements CacheKey {
    public final String key;
    public final boolean evictable;

    public StringCacheKey(String s) {
        // Calling getClass() on a null string throws NullPointerException, so a null key is
        // rejected at construction.
        s.getClass();
        this.key = s;
        this.evictable = false;
    }

    @Override
    public final boolean isEvictable() {
        return this.evictable;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof StringCacheKey) {
            StringCacheKey storeKey = (StringCacheKey) o;
            String key = storeKey.key;
            return this.key.equals(key);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
