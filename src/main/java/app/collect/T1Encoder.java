/*
 * ProtoEncoder singleton for T1Message. Class initialization registers seven EventModel field
 * descriptors with EncoderRegistry, numbered 1 to 7 and all in EncodingMode.DEFAULT.
 */
package app.collect;

import java.io.IOException;

import androidx.camera.core.impl.u2_2;
import encoding.EncoderRegistry;
import encoders.EncoderContext;
import encoders.ProtoEncoder;

public final class T1Encoder implements ProtoEncoder {
    public static final T1Encoder INSTANCE = new T1Encoder();
    static {
        // Registration runs once per class load in ascending field-number order, and each step
        // creates a new EventModelField for EventModel.class.
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(3, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(4, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(5, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(6, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(7, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object message, Object context) throws IOException {
        // The casts throw ClassCastException unless the message is a T1Message and the context is
        // an EncoderContext.
        T1Message t1Message = (T1Message) message;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
