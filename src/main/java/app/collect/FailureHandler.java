/*
 * Failure listener that, on any failure, stores the long given at construction into the owner's
 * failureTime, ignoring the exception.
 */
package app.collect;

public final class FailureHandler implements tasks.FailureListener {
    public final Owner owner;
    public final long value;

    public FailureHandler(Owner owner, long j) {
        this.owner = owner;
        this.value = j;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.owner.failureTime.set(value);
    }
}
