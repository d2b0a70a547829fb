/*
 * Provides a single shared encoder instance; loading the class registers six EventModel field
 * descriptors with EncoderRegistry, numbered 1 through 6 in default mode.
 */
package app.collect;

import androidx.camera.core.impl.DescriptorMaps;

import java.io.IOException;

import registry.EncoderRegistry;

public final class Encoder16 implements encoder.ProtoEncoder {
    public static final Encoder16 INSTANCE = new Encoder16();

    static {
        // Each call registers one descriptor map built by DescriptorMaps.of for EventModel, so
        // registration order follows the field numbers.
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(6, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be an EventC and the second an encoder context, or the cast
        // throws ClassCastException.
        EventC eventC = (EventC) obj;
        encoder.EncoderContext encoderContext = (encoder.EncoderContext) obj2;
        throw null;
    }
}
