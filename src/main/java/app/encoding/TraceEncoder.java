/*
 * Provides a shared ProtoEncoder for TraceRecord values with an EncoderContext. Class
 * initialization registers four ProtoTag.class entries, built through androidx.activity.z_2.e, for
 * tags 1 through 4, each using NumberEncoding.DEFAULT.
 */
package app.encoding;

import f0.EncoderRegistry;
import java.io.IOException;
import lh.EncoderContext;
import lh.ProtoEncoder;

public final class TraceEncoder implements ProtoEncoder {
    /**
     * The single stateless instance used by every caller.
     */
    public static final TraceEncoder INSTANCE = new TraceEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        TraceRecord record = (TraceRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    // Registers the proto tag of each encoded field.
    static {
        EncoderRegistry.register(androidx.activity.z_2.e(ProtoTag.class, new ProtoTagValue(1, NumberEncoding.DEFAULT)));
        EncoderRegistry.register(androidx.activity.z_2.e(ProtoTag.class, new ProtoTagValue(2, NumberEncoding.DEFAULT)));
        EncoderRegistry.register(androidx.activity.z_2.e(ProtoTag.class, new ProtoTagValue(3, NumberEncoding.DEFAULT)));
        EncoderRegistry.register(androidx.activity.z_2.e(ProtoTag.class, new ProtoTagValue(4, NumberEncoding.DEFAULT)));
    }
}
