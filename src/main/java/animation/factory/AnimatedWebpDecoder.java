/*
 * Decodes an animated WebP by handing the encoded bytes to a statically registered decoder and
 * wrapping its output with the encoded image's l field and the decode options.
 */
package animation.factory;

import android.graphics.Bitmap;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import oa.e_2;
import oa.h_2;
import oa.m_2;

public final class AnimatedWebpDecoder implements ma.b_2 {

  public final AnimatedFactoryV2Impl factory;

  public AnimatedWebpDecoder(AnimatedFactoryV2Impl factoryV2) {
    this.factory = factoryV2;
  }

  @Override
  public final e_2 a(h_2 encodedImage, int length, m_2 options, ia.c_2 decodeOptions) {
    AnimatedFactoryV2Impl animatedFactory = factory;
    if (animatedFactory.e == null) {
      animatedFactory.e = new ca.d_2();
    }
    Bitmap.Config bitmapConfig = decodeOptions.b;
    ca.c_2 webpDecoder = ca.d_2.b;
    // If no decoder is registered the method throws before taking a byte reference, so nothing
    // needs releasing.
    if (webpDecoder == null) {
      throw new UnsupportedOperationException("To encode animated webp please add the dependency to the animated-webp module");
    }
    u8.a_2 bytesRef = u8.a_2.f(encodedImage.a);
    // null check on the byte buffer reference
    bytesRef.getClass();
    try {
      PooledByteBuffer buffer = (PooledByteBuffer) bytesRef.E();
      // A non-null i() is decoded directly with a(); otherwise b() receives l() and size().
      ba.c_2 image = buffer.i() != null
          ? webpDecoder.a(buffer.i(), decodeOptions)
          : webpDecoder.b(buffer.l(), buffer.size(), decodeOptions);
      return ca.d_2.a(encodedImage.l, decodeOptions, image);
    } finally {
      // Runs on every exit path, so the byte reference is freed even when decoding throws.
      u8.a_2.x(bytesRef);
    }
  }
}
