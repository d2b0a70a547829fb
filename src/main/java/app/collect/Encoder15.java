/*
 * Supplies one shared encoder instance and, while the class initializes, registers four EventModel
 * field descriptors with EncoderRegistry, numbered 1 to 4 and all in default encoding mode.
 */
package app.collect;

import androidx.camera.core.impl.DescriptorMaps;

import java.io.IOException;

import registry.EncoderRegistry;

public final class Encoder15 implements encoder.ProtoEncoder {
    public static final Encoder15 INSTANCE = new Encoder15();

    static {
        // Class initialization assigns INSTANCE first and then runs these registrations, so both
        // finish before outside code can read INSTANCE.
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventE eventE = (EventE) obj;
        encoder.EncoderContext encoderContext = (encoder.EncoderContext) obj2;
        throw null;
    }
}
