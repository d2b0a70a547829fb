/*
 * Consumes each ML Kit analysis result, takes the faces found by the owner's detector and feeds
 * one checked face per frame to the current FrameFilter step of a TaskChain. The chain's index
 * selects the step, and count records which step was last started. Any rejected frame passes a
 * code to setState and rewinds the chain to step 0. A rejected frame is one with several faces, no
 * usable face, or a face that is off-centre or wrongly sized. Accepted live faces are also kept in
 * a short queue, so a frame with no face can reuse the newest one.
 */
package app.face;

import android.graphics.Rect;
import android.util.Log;

import androidx.camera.mlkit.vision.MlKitAnalyzer;
import androidx.core.util.Consumer;

import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetector;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class FaceTrackingCallback implements Consumer<MlKitAnalyzer.Result> {

    public final TaskChain tracker;
    public final FaceAnalyzer owner;

    public FaceTrackingCallback(TaskChain tracker, FaceAnalyzer owner) {
        this.tracker = tracker;
        this.owner = owner;
    }

    @Override
    public void accept(MlKitAnalyzer.Result output) {
        TaskChain detector = this.tracker;
        FaceAnalyzer owner = this.owner;

        FaceDetector dd = owner.getDetector();
        // A detector that failed on this frame gives null, so allFaces can still be null below.
        List<Face> allFaces = output.getValue(dd);

        TaskChain chain = detector;

        int index = chain.index;
        List tasks = chain.tasks;
        // An index that is negative or at or past the end of the task list gives no step, and the
        // frame is ignored; this keeps the chain idle once every step has accepted.
        FrameFilter state = (FrameFilter) (index >= 0 && index < tasks.size() ? tasks.get(index) : null);

        if (state != null) {

            // count holds the index of the step last started, so start() and onTaskStarted run
            // only on a step's first frame; resetting count to -1 on a rewind makes step 0 start
            // again. For example, index 0 with count -1 starts step 0 and sets count to 0.
            if ((chain.index) != chain.count) {

                chain.count = chain.index;
                state.start();
                TaskChain.TaskListener listener = chain.listener;

                if (listener != null)
                    listener.onTaskStarted(state);
            }

            LinkedList<Face> candidates = chain.queue;
            Face candidate = null;

            // With: Multiple Faces - Skip
            // With: Single Face
            trace: if (allFaces == null || allFaces.size() <= 1) {

                // With: No Face and no queued candidate
                if ((allFaces == null || allFaces.isEmpty()) && candidates.isEmpty()) {

                    // No face now and none queued: code 0 and a full rewind to index 0 and count
                    // -1, with the queue emptied.
                    chain.setState(state, 0);
                    chain.index = 0;
                    chain.count = -1;
                    candidates.clear();

                    break trace;
                }

                // With: One Face, else the latest queued candidate
                if (allFaces != null) {
                    candidate = allFaces.isEmpty() ? null : allFaces.get(0);
                }

                if (candidate == null) {
                    // pollFirst takes the newest queued face, since accepted faces go in at the
                    // front, and removes it; with at most five queued, at most five faceless
                    // frames in a row can be covered.
                    candidate = candidates.pollFirst();
                }

                // Cannot be null here, because either this frame had a face or the queue was
                // non-empty.
                Objects.requireNonNull(candidate);
                Face candidate1 = candidate;

                int SIZE = owner.getMaxSize();
                // Integer division: a max size of 480 gives unit 60, so the centre must lie within
                // 120..360 and each side within 180..360; a max size of 500 truncates unit to 62.
                int unit = SIZE / 8;

                Rect rect = candidate.getBoundingBox();

                int cx = rect.centerX();
                int cy = rect.centerY();

                //center between 2/8 and 6/8 of the detection size on both axes
                if (cx < (unit * 2) || cx > (unit * 6)
                        || cy < (unit * 2) || cy > (unit * 6)) {

                    Log.d("isFaceInDetectionRect",
                            "face center point is out of rect: (" + cx + ", " + cy + ")");

                    // Off-centre face: code 2, full rewind, and candidate is cleared so no step
                    // receives it.
                    chain.setState(state, 2);
                    chain.index = 0;
                    chain.count = -1;
                    candidates.clear();

                    candidate = null;
                    break trace;
                }

                //face size between 3/8 and 6/8 of the detection size
                int tmp = rect.width();
                int width = tmp;
                tmp = rect.height();
                int height = tmp;

                if (width < (unit * 3) || width > (unit * 6)
                        || height < (unit * 3) || height > (unit * 6)) {
                    Log.d("isFaceInDetectionRect",
                            "unexpected face size: " + width + " x " + height);

                    chain.setState(state, 2);
                    chain.index = 0;
                    chain.count = -1;
                    candidates.clear();

                    candidate = null;
                    break trace;
                }

                // Only faces seen in this frame are queued; a face reused from the queue is not
                // put back, and past five entries the oldest is dropped from the back.
                if (((Collection<?>) allFaces) != null && !allFaces.isEmpty()) {
                    candidates.offerFirst(candidate1);
                    if (candidates.size() > 5) {
                        candidates.pollLast();
                    }
                }

                // Code -1 is passed for a face that passed both checks, before the step itself
                // decides.
                chain.setState(state, -1);
            } else {
                // Two or more faces: code 1, full rewind and an emptied queue.
                chain.setState(state, 1);
                chain.index = 0;
                chain.count = -1;
                candidates.clear();
            }//trace

            if (candidate != null) {

                if (!candidates.isEmpty()) {
                    Face tmp = candidates.getLast();
                }

                // On true the listener hears the step finished and index moves on; the next step
                // is started on the following frame because count then differs from index.
                if (state.accept(candidate)) {
                    TaskChain.TaskListener listener = chain.listener;

                    if (listener != null) {
                        listener.onTaskFinished(state);
                    }

                    chain.index += 1;
                }
            }
        }
    }
}
