/*
 * ProtoEncoder singleton for NbMessage. When the class initializes, it registers six EventModel
 * field descriptors with EncoderRegistry, numbered 1 to 6 and all in EncodingMode.DEFAULT.
 */
package app.collect;

import java.io.IOException;

import androidx.camera.core.impl.u2_2;
import encoding.EncoderRegistry;
import encoders.EncoderContext;
import encoders.ProtoEncoder;

public final class NbEncoder implements ProtoEncoder {
    public static final NbEncoder INSTANCE = new NbEncoder();
    static {
        // Each registration builds a new EventModelField for EventModel.class, and registration
        // follows field-number order.
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(3, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(4, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(5, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(6, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object message, Object context) throws IOException {
        // The casts throw ClassCastException unless the message is an NbMessage and the context is
        // an EncoderContext.
        NbMessage nbMessage = (NbMessage) message;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
