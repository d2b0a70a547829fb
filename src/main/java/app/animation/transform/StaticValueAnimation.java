/*
 * An animation with no keyframes that always reports progress 1. Its value comes from passing its
 * fixed value, as both arguments, to the a method of the callback set in the constructor.
 * setProgress only stores the number, and the base class's onValueChangedIfReady runs only while a
 * callback is set.
 */
package app.animation.transform;

import com.google.android.gms.internal.ads.hm1;

import app.animation.Keyframe;

import java.util.Collections;

public final class StaticValueAnimation<K, A> extends BaseAnimation<K, A> {
    public final A value;

    public StaticValueAnimation(hm1 callback, A value) {
        super(Collections.emptyList());
        this.setValueCallback(callback);
        this.value = value;
    }

    @Override
    public final float getProgress() {
        return 1.0F;
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public final void onValueChangedIfReady() {
        if(this.valueCallback != null) {
            super.onValueChangedIfReady();
        }
    }

    @Override
    public final A getValue() {
        hm1 callback = this.valueCallback;
        A value = this.value;
        return (A)callback.a(value, value);
    }

    @Override
    public final A getValueAtProgress(Keyframe<K> keyframe, float f) {
        return this.getValue();
    }
}
