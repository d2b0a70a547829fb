// Stand-in for CameraX's view (androidx.camera:camera-view, not on Maven Central): a camera bound to a
// screen's lifecycle. There is no camera here: the controller bound last gets only the frames that a test's
// own call to deliverFrame hands it, and gives them to its preview and its analyzer.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

/**
 * Runs the camera while its lifecycle owner lives, until another controller takes the camera:
 * frames go to the preview view and to the image analyzer on the analyzer's executor.
 */
public class LifecycleCameraController {

    private static LifecycleCameraController bound;

    private CameraSelector cameraSelector;
    private Executor analyzerExecutor;
    private ImageAnalysis.Analyzer analyzer;
    PreviewView previewView;

    public LifecycleCameraController(Context context) {
    }

    public void setCameraSelector(CameraSelector cameraSelector) {
        this.cameraSelector = cameraSelector;
    }

    public void setImageAnalysisAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    /** Opens the camera until the owner is destroyed. */
    public void bindToLifecycle(LifecycleOwner owner) {
        // This takes the camera at once, whatever the owner's state. CameraX runs a
        // lifecycle-bound camera only while the owner is at least started.
        bound = this;
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && bound == this) bound = null;
        });
    }

    /** Hands a camera frame to the bound controller, as the camera would; called by tests. */
    public static void deliverFrame(Bitmap frame) {
        LifecycleCameraController controller = bound;
        if (controller == null) return;
        if (controller.previewView != null) controller.previewView.show(frame);
        if (controller.analyzer != null) {
            ImageAnalysis.Analyzer analyzer = controller.analyzer;
            // Every delivered frame is queued to the executor and none is dropped, unlike
            // CameraX's default of keeping only the latest frame while the analyzer is busy.
            controller.analyzerExecutor.execute(() -> analyzer.analyze(new Frame(frame)));
        }
    }

    /** A frame as the analyzer receives it. */
    private static final class Frame implements ImageProxy {

        private final Bitmap bitmap;

        Frame(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public Bitmap toBitmap() {
            return bitmap;
        }

        /**
         * Does nothing in this stub. In CameraX, a frame that is never closed stops further frames
         * from reaching the analyzer.
         */
        @Override
        public void close() {
        }
    }
}
