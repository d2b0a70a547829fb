/*
 * ProtoEncoder for ErrorRecord values, exposed as a static INSTANCE. On class load it passes six
 * MessageType descriptors, field numbers 1 to 6 each using the default number encoding, through
 * EncoderRegistry.builder.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class SixFieldEncoder implements ProtoEncoder {
/**
 * Set before the static block runs, following Java's textual order for static initialization.
 */
public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

 static {
   // Field numbers run consecutively from 1 to 6, one descriptor per call.
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(1, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(2, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(3, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(4, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(5, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(6, NumberEncoding.DEFAULT)));
 }

 @Override
 public final void encode(Object obj, Object obj2) throws IOException {
   // Casts require an ErrorRecord and an EncoderContext.
   ErrorRecord objectEncoderContext = (ErrorRecord) obj;
   EncoderContext objectEncoderContext2 = (EncoderContext) obj2;
   throw null;
 }
}
