/*
 * ProtoEncoder for TrackingRecord values, exposed as a static INSTANCE. Class loading registers
 * one MessageType descriptor, field number 1 with the default number encoding, through
 * EncoderRegistry.builder.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class SingleFieldEncoder implements ProtoEncoder {

  public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

  static {
    EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(1, NumberEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Any obj that is not a TrackingRecord throws ClassCastException here.
    TrackingRecord objectEncoderContext = (TrackingRecord) obj;
    EncoderContext objectEncoderContext2 = (EncoderContext) obj2;
    throw null;
  }
}
