/*
 * ProtoEncoder singleton for DaMessage. Loading the class registers four numbered EventModel field
 * descriptors with EncoderRegistry. Its encode method expects a DaMessage message and an
 * EncoderContext context.
 */
package app.collect;

import java.io.IOException;

import androidx.camera.core.impl.u2_2;
import encoding.EncoderRegistry;
import encoders.EncoderContext;
import encoders.ProtoEncoder;

public final class DaEncoder implements ProtoEncoder {
    public static final DaEncoder INSTANCE = new DaEncoder();
    static {
        // Field numbers 1 to 4 all use EncodingMode.DEFAULT and are registered in that order. This
        // runs once, during class initialization, just after INSTANCE is created.
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(3, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(4, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object message, Object context) throws IOException {
        // A message that is not a DaMessage, or a context that is not an EncoderContext, fails
        // here with ClassCastException.
        DaMessage daMessage = (DaMessage) message;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
