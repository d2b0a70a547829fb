/*
 * Immutable per-frame placement and compositing data: the frame's offsets, width and height, a
 * BlendMode choice, and a DisposalMethod choice.
 */
package app.gif;

public final class FrameInfo {

    public final int offsetX;
    public final int offsetY;
    public final int width;
    public final int height;
    public final BlendMode blendMode;
    public final DisposalMethod disposalMethod;

    public enum BlendMode {
        BLEND_WITH_PREVIOUS,
        NO_BLEND
    }

    public enum DisposalMethod {
        DISPOSE_DO_NOT,
        DISPOSE_TO_BACKGROUND,
        DISPOSE_TO_PREVIOUS
    }

    /**
     * Arguments map in order to offsetX, offsetY, width and height; for example, new FrameInfo(10,
     * 20, 50, 40, ...) describes a 50 by 40 frame at offsets 10 and 20.
     */
    public FrameInfo(int i, int i2, int i3, int i4, BlendMode blendMode, DisposalMethod disposalMethod) {
        this.offsetX = i;
        this.offsetY = i2;
        this.width = i3;
        this.height = i4;
        this.blendMode = blendMode;
        this.disposalMethod = disposalMethod;
    }
}
