/*
 * Encoder singleton registered for MessageGa; loading the class adds four ProtoField descriptors,
 * tags 1 to 4 in DEFAULT mode, to EncoderRegistry, each passed with the ProtoField class through
 * u2_2.b.
 */
package app.collect;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

public final class ListMessageEncoder implements ProtoEncoder {
  public static final ListMessageEncoder INSTANCE = new ListMessageEncoder();

  /**
   * Casts value to MessageGa and context to EncoderContext, so a value of another type throws
   * ClassCastException.
   */
  @Override
  public final void encode(Object value, Object context) throws IOException {
    MessageGa message = (MessageGa)value;
    EncoderContext ctx = (EncoderContext)context;
    throw null;
  }

  static {
    // Each entry's key object is a fresh EventModelField, which compares equal to another with the
    // same tag and mode.
    Class<ProtoField> firstType = ProtoField.class;
    EncodingMode firstMode = EncodingMode.DEFAULT;
    EncoderRegistry.add(androidx.camera.core.impl.u2_2.b(firstType, new EventModelField(1, firstMode)));
    Class<ProtoField> secondType = ProtoField.class;
    EncodingMode secondMode = EncodingMode.DEFAULT;
    EncoderRegistry.add(androidx.camera.core.impl.u2_2.b(secondType, new EventModelField(2, secondMode)));
    Class<ProtoField> thirdType = ProtoField.class;
    EncodingMode thirdMode = EncodingMode.DEFAULT;
    EncoderRegistry.add(androidx.camera.core.impl.u2_2.b(thirdType, new EventModelField(3, thirdMode)));
    Class<ProtoField> fourthType = ProtoField.class;
    EncodingMode fourthMode = EncodingMode.DEFAULT;
    EncoderRegistry.add(androidx.camera.core.impl.u2_2.b(fourthType, new EventModelField(4, fourthMode)));
  }
}
