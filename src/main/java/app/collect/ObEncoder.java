/*
 * ProtoEncoder singleton for ObMessage. Class initialization registers twelve EventModel field
 * descriptors with EncoderRegistry, numbered 1 to 12 and all using EncodingMode.DEFAULT. encode
 * takes an ObMessage message and an EncoderContext context.
 */
package app.collect;

import java.io.IOException;

import androidx.camera.core.impl.u2_2;
import encoding.EncoderRegistry;
import encoders.EncoderContext;
import encoders.ProtoEncoder;

public final class ObEncoder implements ProtoEncoder {
    public static final ObEncoder INSTANCE = new ObEncoder();
    static {
        // Registration runs once per class load, in ascending field-number order from 1 to 12.
        // Each step creates a new EventModelField for EventModel.class. Adding a field means
        // adding one more line with the next number.
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(3, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(4, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(5, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(6, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(7, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(8, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(9, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(10, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(11, EncodingMode.DEFAULT)));
        EncoderRegistry.register(u2_2.b(EventModel.class, new EventModelField(12, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object message, Object context) throws IOException {
        // A message that is not an ObMessage, or a context that is not an EncoderContext, fails at
        // these casts with ClassCastException.
        ObMessage obMessage = (ObMessage) message;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
