/*
 * Describes an animation's timing: frame count, per-frame duration, loop count and total duration.
 */
package app.animation.backend;

public interface AnimationInfo {
    int getFrameCount();

    int getFrameDuration(int frame);

    int getLoopCount();

    int getTotalDuration();
}
