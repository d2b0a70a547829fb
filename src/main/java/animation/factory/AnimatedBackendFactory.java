/*
 * Builds an animation backend for a decoded image by pairing it with a provider object and a
 * boolean read from the Fresco factory.
 */
package animation.factory;

import android.graphics.Rect;

import app.gif.e_2;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import javax.annotation.Nullable;

public final class AnimatedBackendFactory implements da.b_2 {

  public final AnimatedFactoryV2Impl phoenix;

  public AnimatedBackendFactory(AnimatedFactoryV2Impl factoryV2) {
    this.phoenix = factoryV2;
  }


  @Override public final da.a_2 a(e_2 imageResult, @Nullable Rect bounds) {
    AnimatedFactoryV2Impl factory = phoenix;
    // The provider is created on first use and stored back into the factory, so every later call
    // reuses that same instance.
    if (factory.g == null) {
      factory.g = new ea.a_2();
    }
    ea.a_2 provider = factory.g;
    boolean missedFrames = factory.d;
    return new da.a_2(provider, imageResult, bounds, missedFrames);
  }
}
