/*
 * Singleton encoder for SampleModel values; class loading registers with EncoderRegistry three
 * maps, built by u2_2.b from EventModel.class and EventModelField numbers 1 to 3 in DEFAULT mode.
 */
package app.collect;

import java.io.IOException;

/** Encoder for {@link SampleModel}. */
public final class SampleModelEncoder implements encoding.ProtoEncoder {
    public static final SampleModelEncoder INSTANCE = new SampleModelEncoder();

    static {
        // These calls run once, after INSTANCE is created, because static initializers execute in
        // source order.
        registry.EncoderRegistry.register(androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(1, EncodingMode.DEFAULT)));
        registry.EncoderRegistry.register(androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(2, EncodingMode.DEFAULT)));
        registry.EncoderRegistry.register(androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(3, EncodingMode.DEFAULT)));
    }

    @Override // encoding.ProtoEncoder
    public final void encode(Object value, Object context) throws IOException {
        // Casts throw ClassCastException for other types.
        SampleModel sampleModel = (SampleModel) value;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        throw null;
    }
}
