/*
 * Exposes a shared encoder instance; class loading registers five EventModel field descriptors
 * with EncoderRegistry, numbered 1 to 5 in default mode.
 */
package app.collect;

import androidx.camera.core.impl.DescriptorMaps;

import java.io.IOException;

import registry.EncoderRegistry;

public final class Encoder6 implements encoder.ProtoEncoder {
    public static final Encoder6 INSTANCE = new Encoder6();

    static {
        // These run inside the static initializer, so they execute once per class load, after
        // INSTANCE is assigned.
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Only an EventB and an encoder context pass these casts; other types throw
        // ClassCastException.
        EventB eventB = (EventB) obj;
        encoder.EncoderContext encoderContext = (encoder.EncoderContext) obj2;
        throw null;
    }
}
