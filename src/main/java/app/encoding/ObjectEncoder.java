/*
 * ProtoEncoder for ConfigRecord values, exposed as a static INSTANCE. Class loading passes three
 * MessageType descriptors, field numbers 1 to 3 with the default number encoding, to
 * EncoderRegistry.builder.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class ObjectEncoder implements ProtoEncoder {
/**
 * Initialized ahead of the static block, which follows it in source order.
 */
public static final ObjectEncoder INSTANCE = new ObjectEncoder();

 static {
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(1, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(2, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(3, NumberEncoding.DEFAULT)));
 }

 @Override
 public final void encode(Object obj, Object obj2) throws IOException {
   // Cast to ConfigRecord; any other type throws ClassCastException.
   ConfigRecord objectEncoderContext = (ConfigRecord) obj;
   EncoderContext objectEncoderContext2 = (EncoderContext) obj2;
   throw null;
 }
}
