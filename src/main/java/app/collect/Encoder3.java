/*
 * Holds one shared encoder instance; class loading registers three EventModel field descriptors
 * with EncoderRegistry, numbered 1 to 3 in default mode.
 */
package app.collect;

import androidx.camera.core.impl.DescriptorMaps;

import java.io.IOException;

import registry.EncoderRegistry;

public final class Encoder3 implements encoder.ProtoEncoder {
    public static final Encoder3 INSTANCE = new Encoder3();

    static {
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a PlaceholderC and the second an encoder context, or the cast
        // throws.
        PlaceholderC placeholderC = (PlaceholderC) obj;
        encoder.EncoderContext encoderContext = (encoder.EncoderContext) obj2;
        throw null;
    }
}
