/*
 * ProtoEncoder singleton for W1Message. Class initialization registers EventModel field
 * descriptors 1, 2 and 3, each in EncodingMode.DEFAULT, with EncoderRegistry.
 */
package app.collect;

import java.io.IOException;

import androidx.camera.core.impl.u2_2;
import encoding.EncoderRegistry;
import encoders.EncoderContext;
import encoders.ProtoEncoder;

public final class W1Encoder implements ProtoEncoder {
    public static final W1Encoder INSTANCE = new W1Encoder();
    static {
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object message, Object context) throws IOException {
        // The casts throw ClassCastException unless the message is a W1Message and the context is
        // an EncoderContext.
        W1Message w1Message = (W1Message) message;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
