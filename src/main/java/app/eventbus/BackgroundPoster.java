/*
 * Drains a queue of pending posts on one worker thread and hands each post to the event bus. When
 * the queue stays empty for about a second, the loop ends and running is cleared.
 */
package app.eventbus;

import java.util.logging.Level;

public final class BackgroundPoster implements Runnable {

    public volatile boolean running;
    public final PendingPostQueue queue;
    public final EventBus eventBus;

    public BackgroundPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    @Override
    public void run() {
        try {
            while (true) {
                PendingPost pendingPost;
                synchronized (queue) {
                    if (queue.head == null) {
                        // Waits at most 1000 ms for enqueue's notifyAll; poll still returns null
                        // if the queue stayed empty.
                        queue.wait(1000);
                    }
                    pendingPost = queue.poll();
                }
                if (pendingPost == null) {
                    // The empty queue is checked a second time under this object's lock, and
                    // running is cleared while holding it.
                    synchronized (this) {
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            running = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
            }
        } catch (InterruptedException e) {
            // An interrupt logs a warning and ends the loop; the finally clears running on every
            // exit path.
            eventBus.logger.logWithThrowable(Level.WARNING,
                    Thread.currentThread().getName() + " was interruppted", e);
            return;
        } finally {
            running = false;
        }
    }
}
