/*
 * Implements CacheKey with no key string: isEvictable always returns false, while getKey, hashCode
 * and toString each throw NullPointerException.
 */
package app.cache;

import javax.annotation.Nullable;

/** A cache key without a key string; its key, hash code and text throw. */
public final class AbsentCacheKey implements CacheKey {

    @Override
    public boolean isEvictable() {
        return false;
    }

    @Override
    public String getKey() {
        throw new NullPointerException();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }

        // Only the identical instance is equal; a distinct AbsentCacheKey throws instead of
        // returning false, and anything else is unequal.
        if (o instanceof AbsentCacheKey) {
            throw new NullPointerException();
        }

        return false;
    }

    @Override
    public int hashCode() {
        throw new NullPointerException();
    }

    @Override
    public String toString() {
        throw new NullPointerException();
    }
}
