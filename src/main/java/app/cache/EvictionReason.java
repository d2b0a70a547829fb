package app.cache;

/** Reasons for an eviction from the cache. */
public enum EvictionReason {
    /**
     * Adding a constant before another shifts its ordinal() value.
     */
    CACHE_FULL,
    CONTENT_STALE,
    USER_FORCED,
    CACHE_MANAGER_TRIMMED,
    TRIM_EXPIRED,
}
