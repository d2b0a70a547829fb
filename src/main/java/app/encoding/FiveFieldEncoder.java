/*
 * ProtoEncoder for ModelKey values, exposed as a static INSTANCE. Loading the class passes five
 * field descriptors, numbered 1 through 5 with the default number encoding and keyed on
 * MessageType, through EncoderRegistry.builder.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class FiveFieldEncoder implements ProtoEncoder {
/**
 * Assigned before the static block runs, since static initializers execute in source order.
 */
public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

 static {
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(1, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(2, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(3, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(4, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(5, NumberEncoding.DEFAULT)));
 }

 @Override
 public final void encode(Object obj, Object obj2) throws IOException {
   // A non-ModelKey argument fails this cast with ClassCastException.
   ModelKey objectEncoderContext = (ModelKey) obj;
   EncoderContext objectEncoderContext2 = (EncoderContext) obj2;
   throw null;
 }
}
