/*
 * ProtoEncoder singleton whose message type is ValueEquality. Class initialization registers
 * EventModel field descriptors 1, 2 and 3, each in EncodingMode.DEFAULT, with EncoderRegistry.
 */
package app.collect;

import java.io.IOException;

import androidx.camera.core.impl.u2_2;
import encoding.EncoderRegistry;
import encoders.EncoderContext;
import encoders.ProtoEncoder;

public final class Z9Encoder implements ProtoEncoder {
    public static final Z9Encoder INSTANCE = new Z9Encoder();
    static {
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object message, Object context) throws IOException {
        // The casts throw ClassCastException unless the message is a ValueEquality and the context
        // is an EncoderContext.
        ValueEquality valueEquality = (ValueEquality) message;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
