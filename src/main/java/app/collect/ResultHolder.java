package app.collect;

/** Holds the values that {@link MetricsEncoder} writes as logEventKey, eventCount and inferenceDurationStats. */
public final class ResultHolder {
    /**
     * Written as logEventKey, tag 1.
     */
    public final ImmutableConfig status;
    /**
     * Written as eventCount, tag 2.
     */
    public final Integer statusCode;
    /**
     * Written as inferenceDurationStats, tag 3.
     */
    public final Details details;

    public ResultHolder(tuples.Triple triple) {
        this.status = (ImmutableConfig) triple.first;
        this.statusCode = (Integer) triple.second;
        this.details = (Details) triple.third;
    }
}
