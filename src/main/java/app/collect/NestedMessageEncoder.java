/*
 * Encoder singleton registered for NestedMessage; class initialization adds seven ProtoField
 * descriptors to EncoderRegistry, tags 1 through 7, all in DEFAULT mode, each wrapped with the
 * ProtoField class by u2_2.b. The block runs once per class loader, the first time INSTANCE or
 * another static member is touched, which EncoderConfig.registerEncoders does.
 */
package app.collect;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.ProtoEncoder;
import registry.EncoderRegistry;

public final class NestedMessageEncoder implements ProtoEncoder {
  public static final NestedMessageEncoder INSTANCE = new NestedMessageEncoder();

  /**
   * Casts value to NestedMessage and context to EncoderContext first, so other types throw
   * ClassCastException.
   */
  @Override
  public final void encode(Object value, Object context) throws IOException {
    NestedMessage message = (NestedMessage)value;
    EncoderContext ctx = (EncoderContext)context;
    throw null;
  }

  static {
    // Per field: the annotation type, the DEFAULT mode, then an EventModelField with that tag.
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
    Class<ProtoField> fifthType = ProtoField.class;
    EncodingMode fifthMode = EncodingMode.DEFAULT;
    EncoderRegistry.add(androidx.camera.core.impl.u2_2.b(fifthType, new EventModelField(5, fifthMode)));
    Class<ProtoField> sixthType = ProtoField.class;
    EncodingMode sixthMode = EncodingMode.DEFAULT;
    EncoderRegistry.add(androidx.camera.core.impl.u2_2.b(sixthType, new EventModelField(6, sixthMode)));
    Class<ProtoField> seventhType = ProtoField.class;
    EncodingMode seventhMode = EncodingMode.DEFAULT;
    EncoderRegistry.add(androidx.camera.core.impl.u2_2.b(seventhType, new EventModelField(7, seventhMode)));
  }
}
