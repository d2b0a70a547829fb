/*
 * Carries one event and its subscription as a node of a singly linked queue, reusing an instance
 * from a shared pool when one is there.
 */
package app.eventbus;

import java.util.ArrayList;

public final class PendingPost {

    public final static ArrayList<PendingPost> POOL = new ArrayList<>();

    public Object event;
    public Subscription subscription;
    public PendingPost next;

    public static PendingPost obtain(Object event, Subscription subscription) {
        synchronized (POOL) {
            int size = POOL.size();
            if (size > 0) {
                // Takes the last pooled node under the pool's lock and resets next, so no old
                // chain stays linked.
                PendingPost pendingPost = POOL.remove(size - 1);
                pendingPost.event = event;
                pendingPost.subscription = subscription;
                pendingPost.next = null;
                return pendingPost;
            }
        }
        // With an empty pool a new node is built, and its next starts as null by default.
        PendingPost pendingPost = new PendingPost();
        pendingPost.event = event;
        pendingPost.subscription = subscription;
        return pendingPost;
    }
}
