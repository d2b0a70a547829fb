/*
 * ProtoEncoder for SettingsKey values, exposed as a static INSTANCE. Its class initializer hands
 * four descriptors on MessageType, field numbers 1 to 4 with the default number encoding, to
 * EncoderRegistry.builder.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class FourFieldEncoder implements ProtoEncoder {

    /**
     * Built before the static block below, as Java runs static initializers top to bottom.
     */
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(1, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(2, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(3, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(4, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException on arguments of another type.
        SettingsKey objectEncoderContext = (SettingsKey) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) obj2;
        throw null;
    }
}
