/*
 * Immutable snapshot of a ConfigBuilder. The constructor copies the builder's five fields. equals
 * and hashCode then use those same fields in the same order, so equal configs always produce equal
 * hashes.
 */
package app.collect;

import java.util.Arrays;

import common.ObjectsHelper;

public final class ImmutableConfig {
    public final OutputSpec outputConfig;
    public final Boolean enabled;
    public final PolicySpec policy;
    public final Integer minSize;
    public final Integer maxSize;

    public ImmutableConfig(ConfigBuilder configBuilder) {

        // Each field copies the builder's reference, so reassigning a builder field later does not
        // affect this object. The referenced objects themselves are shared.
        outputConfig = configBuilder.outputConfig;
        enabled = configBuilder.enabled;
        policy = configBuilder.policy;
        minSize = configBuilder.minSize;
        maxSize = configBuilder.maxSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableConfig)) {
            return false;
        }
        ImmutableConfig immutableConfig = (ImmutableConfig) obj;
        OutputSpec outputSpec = immutableConfig.outputConfig;
        // Fields are compared in order with ObjectsHelper.equal, and the first mismatch
        // short-circuits to false.
        return ObjectsHelper.equal(this.outputConfig, outputSpec) && ObjectsHelper.equal(this.enabled, immutableConfig.enabled) && ObjectsHelper.equal(null, null) && ObjectsHelper.equal(this.policy, immutableConfig.policy) && ObjectsHelper.equal(this.minSize, immutableConfig.minSize) && ObjectsHelper.equal(this.maxSize, immutableConfig.maxSize);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode runs over six slots with a fixed null in the third slot, which matches
        // the position of the constant pair that equals compares.
        Object[] fields = {this.outputConfig, this.enabled, null, this.policy, this.minSize, this.maxSize};
        return Arrays.hashCode(fields);
    }
}
