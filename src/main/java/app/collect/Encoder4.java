/*
 * Supplies a shared encoder instance whose static block registers four EventModel field
 * descriptors with EncoderRegistry, numbered 1 to 4 in default mode.
 */
package app.collect;

import androidx.camera.core.impl.DescriptorMaps;

import java.io.IOException;

import registry.EncoderRegistry;

public final class Encoder4 implements encoder.ProtoEncoder {
    public static final Encoder4 INSTANCE = new Encoder4();

    static {
        // Registration happens once, when the class initializes, not on each encode call.
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Expects an EmptyModelD and an encoder context; other types throw ClassCastException.
        EmptyModelD emptyModelD = (EmptyModelD) obj;
        encoder.EncoderContext encoderContext = (encoder.EncoderContext) obj2;
        throw null;
    }
}
