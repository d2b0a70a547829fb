/*
 * ProtoEncoder for PurchaseClickListener values, exposed as a static INSTANCE. On class load it
 * passes three MessageType descriptors, field numbers 1 to 3 with the default number encoding, to
 * EncoderRegistry.builder.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ThreeFieldEncoderB implements ProtoEncoder {

    /**
     * Static initialization runs top to bottom, so this exists before the descriptors.
     */
    public static final ThreeFieldEncoderB INSTANCE = new ThreeFieldEncoderB();

    static {
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(1, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(2, NumberEncoding.DEFAULT)));
        EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(3, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The cast fails with ClassCastException for other types.
        PurchaseClickListener objectEncoderContext = (PurchaseClickListener) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) obj2;
        throw null;
    }
}
