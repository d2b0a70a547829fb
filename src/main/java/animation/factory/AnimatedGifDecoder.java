/*
 * Decodes an animated GIF through a statically registered decoder and wraps the decoded image, the
 * encoded image's l field and the decode options into the result.
 */
package animation.factory;

import android.graphics.Bitmap;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import javax.annotation.Nullable;

import oa.e_2;
import oa.h_2;
import oa.m_2;

public final class AnimatedGifDecoder implements ma.b_2 {

  public final AnimatedFactoryV2Impl factory;

  public AnimatedGifDecoder(AnimatedFactoryV2Impl animatedFactory) {
    this.factory = animatedFactory;
  }

  @Nullable @Override
  public final e_2 a(h_2 encodedImage, int length, m_2 options, ia.c_2 decodeOptions) {
    AnimatedFactoryV2Impl animatedFactory = factory;
    if (animatedFactory.e == null) {
      animatedFactory.e = new ca.d_2();
    }
    Bitmap.Config bitmapConfig = decodeOptions.b;
    ca.c_2 gifDecoder = ca.d_2.a;
    // With no decoder registered the call fails at once, before any byte reference is taken.
    if (gifDecoder == null) {
      throw new UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module");
    }
    u8.a_2 bytesRef = u8.a_2.f(encodedImage.a);
    // null check on the byte buffer reference
    bytesRef.getClass();
    try {
      PooledByteBuffer buffer = (PooledByteBuffer) bytesRef.E();
      // When i() is non-null it goes to the decoder's a(); otherwise the decoder's b() gets l()
      // and size().
      ba.c_2 image = buffer.i() != null
          ? gifDecoder.a(buffer.i(), decodeOptions)
          : gifDecoder.b(buffer.l(), buffer.size(), decodeOptions);
      return ca.d_2.a(encodedImage.l, decodeOptions, image);
    } finally {
      u8.a_2.x(bytesRef);
    }
  }
}
