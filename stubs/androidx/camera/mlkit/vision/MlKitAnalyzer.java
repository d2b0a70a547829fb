// Stand-in for CameraX's ML Kit analyzer (androidx.camera:camera-mlkit-vision, not on Maven Central):
// runs ML Kit detectors on each camera frame.
package androidx.camera.mlkit.vision;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * An image analyzer that runs its detectors one after another on each frame and hands their
 * results, or their failures, to the consumer on the executor.
 */
public class MlKitAnalyzer implements ImageAnalysis.Analyzer {

    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;

    public MlKitAnalyzer(List<Detector<?>> detectors, int targetCoordinateSystem, Executor executor,
            Consumer<Result> consumer) {
        this.detectors = detectors;
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        // This stub always passes rotation 0 with the frame's bitmap, whereas CameraX's
        // MlKitAnalyzer builds the input image with the frame's rotation degrees.
        detect(0, InputImage.fromBitmap(imageProxy.toBitmap(), 0), imageProxy, new HashMap<>(), new HashMap<>());
    }

    private void detect(int index, InputImage image, ImageProxy imageProxy, Map<Detector<?>, Object> values,
            Map<Detector<?>, Throwable> throwables) {
        if (index == detectors.size()) {
            imageProxy.close();
            executor.execute(() -> consumer.accept(new Result(values, throwables)));
            return;
        }
        Detector<?> detector = detectors.get(index);
        detector.process(image).addOnCompleteListener(executor, task -> {
            if (task.isSuccessful()) values.put(detector, task.getResult());
            else throwables.put(detector, task.getException());
            detect(index + 1, image, imageProxy, values, throwables);
        });
    }

    @Override
    public Size getDefaultTargetResolution() {
        return new Size(640, 480);
    }

    @Override
    public int getTargetCoordinateSystem() {
        // The coordinate system is only reported here. This stub does not override
        // updateTransform, so results stay in frame pixels, while CameraX's MlKitAnalyzer maps
        // them with the transform it receives.
        return targetCoordinateSystem;
    }

    /** What each detector found in one frame, or why it failed. */
    public static final class Result {

        private final Map<Detector<?>, Object> values;
        private final Map<Detector<?>, Throwable> throwables;

        Result(Map<Detector<?>, Object> values, Map<Detector<?>, Throwable> throwables) {
            this.values = values;
            this.throwables = throwables;
        }

        /** The detector's result, or null when it failed on this frame. */
        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            if (!values.containsKey(detector) && !throwables.containsKey(detector)) {
                throw new IllegalArgumentException("The detector does not exist");
            }
            return (T) values.get(detector);
        }
    }
}
