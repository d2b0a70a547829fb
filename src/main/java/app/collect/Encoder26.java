/*
 * Provides a shared encoder instance; loading the class registers five EventModel field
 * descriptors with EncoderRegistry, numbered 1 through 5 in default encoding mode.
 */
package app.collect;

import androidx.camera.core.impl.DescriptorMaps;

import java.io.IOException;

import registry.EncoderRegistry;

public final class Encoder26 implements encoder.ProtoEncoder {
    public static final Encoder26 INSTANCE = new Encoder26();

    static {
        // These calls run during class initialization, after INSTANCE is assigned, and in
        // ascending field-number order.
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Only an EventI and an encoder context pass these casts; anything else throws
        // ClassCastException.
        EventI eventI = (EventI) obj;
        encoder.EncoderContext encoderContext = (encoder.EncoderContext) obj2;
        throw null;
    }
}
