/*
 * Singleton encoder for ParameterModel values; loading the class registers with EncoderRegistry
 * two maps, built by u2_2.b from EventModel.class and EventModelField numbers 1 and 2 in DEFAULT
 * mode.
 */
package app.collect;

import java.io.IOException;

/** Encoder for {@link ParameterModel}. */
public final class ParameterModelEncoder implements encoding.ProtoEncoder {
    public static final ParameterModelEncoder INSTANCE = new ParameterModelEncoder();

    static {
        registry.EncoderRegistry.register(androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(1, EncodingMode.DEFAULT)));
        registry.EncoderRegistry.register(androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(2, EncodingMode.DEFAULT)));
    }

    @Override // encoding.ProtoEncoder
    public final void encode(Object value, Object context) throws IOException {
        // Casts throw ClassCastException for other types.
        ParameterModel parameterModel = (ParameterModel) value;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        throw null;
    }
}
