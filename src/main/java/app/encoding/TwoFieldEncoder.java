/*
 * ProtoEncoder for MetricRecord values, exposed as a static INSTANCE. Class loading passes two
 * MessageType descriptors, field numbers 1 and 2 with the default number encoding, through
 * EncoderRegistry.builder.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class TwoFieldEncoder implements ProtoEncoder {
/**
 * Created before the static block registers both descriptors.
 */
public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

 static {
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(1, NumberEncoding.DEFAULT)));
   EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(2, NumberEncoding.DEFAULT)));
 }

 @Override
 public final void encode(Object obj, Object obj2) throws IOException {
   // Requires a MetricRecord.
   MetricRecord objectEncoderContext = (MetricRecord) obj;
   EncoderContext objectEncoderContext2 = (EncoderContext) obj2;
   throw null;
 }
}
