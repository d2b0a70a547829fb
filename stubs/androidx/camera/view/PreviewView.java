// Stand-in for CameraX's view (androidx.camera:camera-view, not on Maven Central): the camera preview.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows the frames of the camera controller set on it and gives the frame shown as a bitmap.
 */
public class PreviewView extends FrameLayout {

    private Bitmap frame;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(LifecycleCameraController controller) {
        controller.previewView = this;
    }

    /** The frame shown now, or null before the first frame. */
    public Bitmap getBitmap() {
        // Returns the delivered bitmap itself, where CameraX's PreviewView returns a new bitmap of
        // the current preview.
        return frame;
    }

    void show(Bitmap frame) {
        this.frame = frame;
        setBackground(new BitmapDrawable(getResources(), frame));
    }
}
