/*
 * ProtoEncoder for NetworkRecord values, exposed as a static INSTANCE. Loading the class passes
 * eight field descriptors keyed on MessageType, numbered 1 to 8 and each using the default number
 * encoding, through EncoderRegistry.builder.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class EightFieldEncoder implements ProtoEncoder {
/**
 * Created before the static block below runs, because Java initializes static members in textual
 * order.
 */
public static final EightFieldEncoder INSTANCE = new EightFieldEncoder();

 static {
   // Field numbers run 1 through 8 in order, one descriptor per statement, with no gaps.
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(1, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(2, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(3, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(4, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(5, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(6, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(7, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(8, NumberEncoding.DEFAULT)));
 }

 @Override
 public final void encode(Object obj, Object obj2) throws IOException {
   NetworkRecord objectEncoderContext = (NetworkRecord) obj;
   EncoderContext objectEncoderContext2 = (EncoderContext) obj2;
   throw null;
 }
}
