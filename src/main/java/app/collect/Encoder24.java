/*
 * Keeps one shared encoder instance; class loading registers two EventModel field descriptors with
 * EncoderRegistry, numbered 1 and 2 in default mode.
 */
package app.collect;

import androidx.camera.core.impl.DescriptorMaps;

import java.io.IOException;

import registry.EncoderRegistry;

public final class Encoder24 implements encoder.ProtoEncoder {
    public static final Encoder24 INSTANCE = new Encoder24();

    static {
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(DescriptorMaps.of(EventModel.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Expects an EventG and an encoder context; other types fail the cast.
        EventG eventG = (EventG) obj;
        encoder.EncoderContext encoderContext = (encoder.EncoderContext) obj2;
        throw null;
    }
}
