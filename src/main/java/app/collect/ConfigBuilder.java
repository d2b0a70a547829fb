/*
 * Mutable holder with five public fields, which ImmutableConfig's constructor copies one by one.
 */
package app.collect;

public final class ConfigBuilder {
    public OutputSpec outputConfig;
    public Boolean enabled;
    public PolicySpec policy;
    public Integer minSize;
    public Integer maxSize;

}
