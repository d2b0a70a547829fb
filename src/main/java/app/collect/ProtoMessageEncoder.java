/*
 * Encoder singleton registered for EmptyHolderX7; class initialization adds three ProtoField
 * descriptors, tags 1 to 3 in DEFAULT mode, into EncoderRegistry via u2_2.b.
 */
package app.collect;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

public final class ProtoMessageEncoder implements ProtoEncoder {
  public static final ProtoMessageEncoder INSTANCE = new ProtoMessageEncoder();

  /**
   * Casts value to EmptyHolderX7 and context to EncoderContext, so mismatched types throw
   * ClassCastException.
   */
  @Override
  public final void encode(Object value, Object context) throws IOException {
    EmptyHolderX7 message = (EmptyHolderX7)value;
    EncoderContext ctx = (EncoderContext)context;
    throw null;
  }

  static {
    // Same three-descriptor block as EmptyMessageEncoder; the two register equal EventModelField
    // values.
    Class<ProtoField> firstType = ProtoField.class;
    EncodingMode firstMode = EncodingMode.DEFAULT;
    EncoderRegistry.add(androidx.camera.core.impl.u2_2.b(firstType, new EventModelField(1, firstMode)));
    Class<ProtoField> secondType = ProtoField.class;
    EncodingMode secondMode = EncodingMode.DEFAULT;
    EncoderRegistry.add(androidx.camera.core.impl.u2_2.b(secondType, new EventModelField(2, secondMode)));
    Class<ProtoField> thirdType = ProtoField.class;
    EncodingMode thirdMode = EncodingMode.DEFAULT;
    EncoderRegistry.add(androidx.camera.core.impl.u2_2.b(thirdType, new EventModelField(3, thirdMode)));
  }
}
