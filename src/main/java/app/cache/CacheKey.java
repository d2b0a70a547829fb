package app.cache;

/**
 * Interface for cache keys. {@link StringCacheKey} is an implementation.
 */
public interface CacheKey {
    boolean isEvictable();

    String getKey();

    /**
     * Redeclared so implementations compare keys by value with a matching hashCode.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
