/*
 * ProtoEncoder for UserRecord values, exposed as a static INSTANCE. Its static block passes six
 * descriptors keyed on MessageType, field numbers 1 through 6 with the default number encoding, to
 * EncoderRegistry.builder.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class SixFieldEncoderB implements ProtoEncoder {

    /**
     * Exists before the registrations below, since static members initialize in order of
     * appearance.
     */
    public static final SixFieldEncoderB INSTANCE = new SixFieldEncoderB();

    static {
        // One call per field number, consecutive from 1 to 6.
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(1, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(2, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(3, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(4, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(5, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(6, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-UserRecord obj throws ClassCastException at this cast.
        UserRecord objectEncoderContext = (UserRecord) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) obj2;
        throw null;
    }
}
