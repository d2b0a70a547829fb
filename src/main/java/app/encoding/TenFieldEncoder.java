/*
 * ProtoEncoder for SnapshotRecord values, exposed as a static INSTANCE, and the widest encoder
 * here. Loading the class passes ten MessageType descriptors, field numbers 1 through 10 with the
 * default number encoding, through EncoderRegistry.builder in ascending order.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

import java.io.IOException;

public final class TenFieldEncoder implements ProtoEncoder {

  /**
   * Initialized before the static block because static initializers run in the order they are
   * written.
   */
  public static final TenFieldEncoder INSTANCE = new TenFieldEncoder();

  static {
    // Ten calls, one per field number, running consecutively from 1 to 10 with no repeats.
    EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(1, NumberEncoding.DEFAULT)));
    EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(2, NumberEncoding.DEFAULT)));
    EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(3, NumberEncoding.DEFAULT)));
    EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(4, NumberEncoding.DEFAULT)));
    EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(5, NumberEncoding.DEFAULT)));
    EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(6, NumberEncoding.DEFAULT)));
    EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(7, NumberEncoding.DEFAULT)));
    EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(8, NumberEncoding.DEFAULT)));
    EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(9, NumberEncoding.DEFAULT)));
    EncoderRegistry.builder(androidx.activity.z_2.e(MessageType.class, new FieldDescriptor(10, NumberEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // obj must be a SnapshotRecord and obj2 an EncoderContext, or ClassCastException is thrown.
    SnapshotRecord objectEncoderContext = (SnapshotRecord) obj;
    EncoderContext objectEncoderContext2 = (EncoderContext) obj2;
    throw null;
  }
}
