/*
 * Singleton encoder for EmptyModelC values; class loading registers with EncoderRegistry five
 * maps, built by u2_2.b from EventModel.class and EventModelField numbers 1 to 5, all in DEFAULT
 * mode.
 */
package app.collect;

import java.io.IOException;

/** Encoder for {@link EmptyModelC}. */
public final class EmptyModelCEncoder implements encoding.ProtoEncoder {
    public static final EmptyModelCEncoder INSTANCE = new EmptyModelCEncoder();

    static {
        // These calls run once, in order 1 to 5, after INSTANCE is created, because static
        // initializers execute in source order; each call gets its own EventModelField number.
        registry.EncoderRegistry.register(androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(1, EncodingMode.DEFAULT)));
        registry.EncoderRegistry.register(androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(2, EncodingMode.DEFAULT)));
        registry.EncoderRegistry.register(androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(3, EncodingMode.DEFAULT)));
        registry.EncoderRegistry.register(androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(4, EncodingMode.DEFAULT)));
        registry.EncoderRegistry.register(androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(5, EncodingMode.DEFAULT)));
    }

    @Override // encoding.ProtoEncoder
    public final void encode(Object value, Object context) throws IOException {
        // Casts throw ClassCastException for other types.
        EmptyModelC emptyModelC = (EmptyModelC) value;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        throw null;
    }
}
