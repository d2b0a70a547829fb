/*
 * Encoder singleton registered for Stub; its static block adds two ProtoField descriptors, tags 1
 * and 2 in DEFAULT mode, through u2_2.b into EncoderRegistry.
 */
package app.collect;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

public final class PairMessageEncoder implements ProtoEncoder {
  public static final PairMessageEncoder INSTANCE = new PairMessageEncoder();

  /**
   * Casts value to Stub and context to EncoderContext before anything else.
   */
  @Override
  public final void encode(Object value, Object context) throws IOException {
    Stub message = (Stub)value;
    EncoderContext ctx = (EncoderContext)context;
    throw null;
  }

  static {
    Class<ProtoField> firstType = ProtoField.class;
    EncodingMode firstMode = EncodingMode.DEFAULT;
    EncoderRegistry.add(androidx.camera.core.impl.u2_2.b(firstType, new EventModelField(1, firstMode)));
    Class<ProtoField> secondType = ProtoField.class;
    EncodingMode secondMode = EncodingMode.DEFAULT;
    EncoderRegistry.add(androidx.camera.core.impl.u2_2.b(secondType, new EventModelField(2, secondMode)));
  }
}
