package app.eventbus;

/**
 * A first-in, first-out singly linked list of posts with head and tail pointers; both methods lock
 * the queue object.
 */
public final class PendingPostQueue {

    public PendingPost head;
    public PendingPost tail;

    public final synchronized void enqueue(PendingPost pendingPost) {
        if (tail != null) {
            tail.next = pendingPost;
            tail = pendingPost;
        } else if (head == null) {
            head = tail = pendingPost;
        } else {
            // A head without a tail means the list is inconsistent, so enqueue refuses to add.
            throw new IllegalStateException("Head present, but no tail");
        }
        // Wakes threads waiting on this queue, such as the timed wait in BackgroundPoster.
        notifyAll();
    }

    public final synchronized PendingPost poll() {
        PendingPost pendingPost = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                // Emptying the list also clears tail, so the next enqueue takes the head == null
                // branch.
                tail = null;
            }
        }
        return pendingPost;
    }
}
