package app.face;

import android.graphics.Rect;
import android.util.Log;

import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

import ti.a_2;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FaceTrackingCallback implements b2.a_2 {

    public final TaskChain tracker;
    public final FaceAnalyzer owner;

    public FaceTrackingCallback(TaskChain tracker, FaceAnalyzer owner) {
        this.tracker = tracker;
        this.owner = owner;
    }

    @Override
    public void a(Object result) {
        r0.c_2.a_2 output = (r0.c_2.a_2) result;
        TaskChain detector = this.tracker;
        FaceAnalyzer owner = this.owner;

        FaceDetectorImpl dd = owner.detector;
        Map detections = output.a;
        // This passes if the detector is only in output.b, so allFaces can still be null below.
        pd.j_2.a("The detector does not exist", detections.containsKey(dd) || output.b.containsKey(dd));
        List<a_2> allFaces = (List<a_2>) detections.get(dd);

        TaskChain chain = detector;

        int index = chain.index;
        List tasks = chain.tasks;
        // An index outside the task list gives no filter, and the frame is ignored.
        FrameFilter state = (FrameFilter) (index >= 0 && index < tasks.size() ? tasks.get(index) : null);

        if (state != null) {

            // count holds the index whose filter was last started, so each filter is started and
            // reported only once.
            if ((chain.index) != chain.count) {

                chain.count = chain.index;
                state.start();
                TaskChain.TaskListener listener = chain.listener;

                if (listener != null)
                    listener.onTaskFinished(state);
            }

            LinkedList<a_2> candidates = chain.queue;
            a_2 candidate = null;

            // With: Multiple Faces - Skip
            // With: Single Face
            trace: if (allFaces == null || allFaces.size() <= 1) {

                // With: No Face and no queued candidate
                if ((allFaces == null || allFaces.isEmpty()) && candidates.isEmpty()) {

                    // With no face and no queued history, state 0 is reported and the chain
                    // restarts from the first filter.
                    chain.setState(state, 0);
                    chain.index = 0;
                    chain.count = -1;
                    candidates.clear();

                    break trace;
                }

                // With: One Face, else the latest queued candidate
                if (allFaces != null) {
                    candidate = (a_2) il.o_2.J(allFaces);
                }

                if (candidate == null) {
                    // offerFirst puts the newest candidate at the head, so this removes the most
                    // recent one, and empty frames drain the queue.
                    candidate = candidates.pollFirst();
                }

                Objects.requireNonNull(candidate);
                a_2 candidate1 = candidate;

                int SIZE = owner.detectionSize;
                // Integer division, e.g. size 480 gives unit 60: the centre must lie in 120..360
                // and width and height in 180..360.
                int unit = SIZE / 8;

                Rect rect = candidate.a;

                int cx = rect.centerX();
                int cy = rect.centerY();

                //center between 2/8 and 6/8 of the detection size on both axes
                if (cx < (unit * 2) || cx > (unit * 6)
                        || cy < (unit * 2) || cy > (unit * 6)) {

                    Log.d("isFaceInDetectionRect",
                            "face center point is out of rect: (" + cx + ", " + cy + ")");

                    // Setting candidate to null skips the accept step below, and state 2 restarts
                    // the chain.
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

                // Only faces found in this frame are queued, never a reused candidate. The queue
                // keeps at most five, dropping the oldest.
                if (((Collection<?>) allFaces) != null && !allFaces.isEmpty()) {
                    candidates.offerFirst(candidate1);
                    if (candidates.size() > 5) {
                        candidates.pollLast();
                    }
                }

                chain.setState(state, -1);
            } else {
                // More than one face reports state 1 and restarts the chain.
                chain.setState(state, 1);
                chain.index = 0;
                chain.count = -1;
                candidates.clear();
            }//trace

            if (candidate != null) {

                if (!candidates.isEmpty()) {
                    a_2 tmp = candidates.getLast();
                }

                // The chain moves to the next filter only when the current one accepts the face.
                if (state.accept(candidate)) {
                    TaskChain.TaskListener listener = chain.listener;

                    if (listener != null) {
                        xd.a_2.g(tasks);
                        listener.onTaskStarted(state);
                    }

                    chain.index += 1;
                }
            }
        }
    }
}
