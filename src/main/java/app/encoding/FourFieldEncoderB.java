/*
 * ProtoEncoder for AppRecord values, exposed as a static INSTANCE. On class load it registers four
 * MessageType field descriptors, numbered 1 to 4 and each using the default number encoding, via
 * EncoderRegistry.builder.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class FourFieldEncoderB implements ProtoEncoder {

    /**
     * This instance exists before the descriptors below are registered.
     */
    public static final FourFieldEncoderB INSTANCE = new FourFieldEncoderB();

    static {
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(1, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(2, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(3, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(4, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be an AppRecord and obj2 an EncoderContext, or the cast fails.
        AppRecord objectEncoderContext = (AppRecord) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) obj2;
        throw null;
    }
}
