/*
 * ProtoEncoder for PhotoRecord values, exposed as a static INSTANCE. Its static block passes three
 * MessageType descriptors with the default number encoding through EncoderRegistry.builder.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ThreeFieldEncoder implements ProtoEncoder {
/**
 * Created before the registrations.
 */
public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

 static {
   // Field numbers here start at 3 and run to 5; numbers 1 and 2 get no descriptor.
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(3, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(4, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(5, NumberEncoding.DEFAULT)));
 }

 @Override
 public final void encode(Object obj, Object obj2) throws IOException {
   PhotoRecord objectEncoderContext = (PhotoRecord) obj;
   EncoderContext objectEncoderContext2 = (EncoderContext) obj2;
   throw null;
 }
}
