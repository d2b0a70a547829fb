/*
 * ProtoEncoder for TraceRecord values, exposed as a static INSTANCE. Its static block hands two
 * MessageType descriptors, field numbers 1 and 2 using the default number encoding, to
 * EncoderRegistry.builder.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class TwoFieldEncoderB implements ProtoEncoder {

    /**
     * Exists before those two registrations, since static initializers run in order.
     */
    public static final TwoFieldEncoderB INSTANCE = new TwoFieldEncoderB();

    static {
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(1, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(2, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TraceRecord objectEncoderContext = (TraceRecord) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) obj2;
        throw null;
    }
}
