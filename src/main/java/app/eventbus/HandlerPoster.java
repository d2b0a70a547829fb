/*
 * Delivers posts to subscribers on the looper's thread through Handler messages. enqueue adds a
 * post to the queue and sends a message only when handlerActive is false. handleMessage then
 * drains posts in slices of about 10 ms and sends itself again when time runs out. The
 * handlerActive flag, set under this object's lock, keeps enqueue from sending a second message
 * while one is pending or running.
 */
package app.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

public final class HandlerPoster extends Handler {

    /**
     * Time budget per message in milliseconds; posts are handled until uptime has moved this far
     * since the loop began.
     */
    public final int maxMillisInOneTick;
    public final PendingPostQueue queue;
    public boolean handlerActive;
    public final EventBus eventBus;

    public HandlerPoster(EventBus eventBus, Looper looper) {
        super(looper);
        this.eventBus = eventBus;
        maxMillisInOneTick = 10;
        queue = new PendingPostQueue();
    }

    public final void enqueue(Object event, Subscription subscription) {
        PendingPost pendingPost = PendingPost.obtain(event, subscription);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!handlerActive) {
                handlerActive = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message message) {
        boolean rescheduled = false;
        boolean drained = false;
        try {
            long loopStartTime = SystemClock.uptimeMillis();
            PendingPost pendingPost;
            do {
                pendingPost = queue.poll();
                // A null from the unlocked poll is checked again under this lock, which enqueue
                // also holds, so a post added in between is not left waiting with the flag
                // cleared.
                if (pendingPost == null) {
                    synchronized (this) {
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            handlerActive = false;
                            drained = true;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
            } while (SystemClock.uptimeMillis() - loopStartTime < maxMillisInOneTick);

            // Sending a new message instead of looping on lets other messages on the looper run
            // between slices.
            if (!sendMessage(obtainMessage())) {
                throw new EventBusException("Could not send handler message");
            }
            rescheduled = true;
        } finally {
            // An empty queue clears the flag under the lock above. This is false after an
            // exception or a failed resend, so the next enqueue sends a new message.
            if (!drained) {
                handlerActive = rescheduled;
            }
        }
    }
}
