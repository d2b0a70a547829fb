/*
 * ProtoEncoder singleton for JbMessage. Class initialization registers EventModel field
 * descriptors 1 and 2, both in EncodingMode.DEFAULT, with EncoderRegistry.
 */
package app.collect;

import java.io.IOException;

import androidx.camera.core.impl.u2_2;
import encoding.EncoderRegistry;
import encoders.EncoderContext;
import encoders.ProtoEncoder;

public final class JbEncoder implements ProtoEncoder {
    public static final JbEncoder INSTANCE = new JbEncoder();
    static {
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(2, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object message, Object context) throws IOException {
        // Passing anything other than a JbMessage and an EncoderContext fails here with
        // ClassCastException.
        JbMessage jbMessage = (JbMessage) message;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
