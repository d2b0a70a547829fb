/*
 * Completes a bf.TaskSource when a pending call reports its status. A failing status becomes the
 * task's exception. Otherwise the finished result of the BasePendingResult goes to the converter,
 * and then the task completes with null.
 */
package app.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

public final class ResultCallback implements md.PendingCall.CompletionListener {
    public final md.PendingCall pendingResult;
    public final bf.TaskSource taskSource;
    public final DeleteChatListener resultConsumer;

    public ResultCallback(BasePendingResult basePendingResult, bf.TaskSource taskSource, com.google.android.gms.internal.vision.v_2 converter) {
        this.pendingResult = basePendingResult;
        this.taskSource = taskSource;
        this.resultConsumer = converter;
    }

    @Override
    public final void onComplete(Status status) {
        // When v1 returns false, the exception comes from androidx.activity.b0_2.d and the result
        // is never read.
        if (!status.v1()) {
            this.taskSource.setException(androidx.activity.b0_2.d(status));
            return;
        }
        md.PendingCall pendingResult = this.pendingResult;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        BasePendingResult basePendingResult = (BasePendingResult) pendingResult;
        BlockUserListener.checkState("Result has already been consumed.", !basePendingResult.g);
        try {
            if (!basePendingResult.b.await(0L, timeUnit)) {
                basePendingResult.c(Status.h);
            }
        } catch (InterruptedException e) {
            basePendingResult.c(Status.f);
        }
        BlockUserListener.checkState("Result is not ready.", basePendingResult.d());
        md.CallResult resultValue = basePendingResult.f();
        // The converter runs before setResult, so the task completes only after the conversion
        // returns.
        this.resultConsumer.convert(resultValue);
        this.taskSource.setResult(null);
    }
}
