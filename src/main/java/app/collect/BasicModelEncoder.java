/*
 * Singleton encoder for BasicModel values; loading the class registers with EncoderRegistry one
 * map, built by u2_2.b from EventModel.class and EventModelField 1 in DEFAULT mode.
 */
package app.collect;

import java.io.IOException;

/** Encoder for {@link BasicModel}. */
public final class BasicModelEncoder implements encoding.ProtoEncoder {
    public static final BasicModelEncoder INSTANCE = new BasicModelEncoder();

    static {
        registry.EncoderRegistry.register(androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(1, EncodingMode.DEFAULT)));
    }

    @Override // encoding.ProtoEncoder
    public final void encode(Object value, Object context) throws IOException {
        // Casts fail with ClassCastException for other types.
        BasicModel basicModel = (BasicModel) value;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        throw null;
    }
}
