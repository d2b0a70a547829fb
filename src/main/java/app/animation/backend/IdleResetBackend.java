/*
 * Wraps a backend and reports when it goes idle. Each drawn frame records the clock time and makes
 * sure one delayed check is pending on the executor. The check clears the pending flag. It then
 * either calls the listener's onIdle, when more than 2000 clock units have passed since the last
 * draw, or schedules itself again 1000 ms later. The scheduled flag and the check both run under
 * the backend's monitor, so at most one check is queued at a time.
 */
package app.animation.backend;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.time.Clock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public final class IdleResetBackend<T extends AnimationBackend> extends DelegatingBackend<T> {
    public final Clock clock;
    public final ScheduledExecutorService executor;
    @Nullable
    public final IdleListener listener;
    public long lastDrawTime;
    public final Runnable runnable;
    /**
     * True while a check is queued; this keeps repeated draws from queuing more checks.
     */
    public boolean scheduled;

    public IdleResetBackend(@Nullable T backend, @Nullable IdleListener idleListener, Clock clock, ScheduledExecutorService scheduledExecutorService) {
        this.delegate = backend;
        this.scheduled = false;
        this.runnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                synchronized (IdleResetBackend.this) {
                    IdleResetBackend idleResetBackend = IdleResetBackend.this;
                    idleResetBackend.scheduled = false;
                    // Idle once no frame was drawn for over two seconds; otherwise check again later.
                    if (idleResetBackend.clock.now() - idleResetBackend.lastDrawTime > 2000) {
                        IdleListener idleListener2 = idleResetBackend.listener;
                        if (idleListener2 != null) {
                            idleListener2.onIdle();
                        }
                    } else {
                        // If now() counts milliseconds and the last draw was at 0, the checks at
                        // 1000 and 2000 see gaps of 1000 and 2000. Neither is over the limit, so
                        // onIdle fires at the check at 3000.
                        idleResetBackend.scheduleIdle();
                    }
                }
            }
        };
        this.listener = idleListener;
        this.clock = clock;
        this.executor = scheduledExecutorService;
    }

    public final synchronized void scheduleIdle() {
        if (!this.scheduled) {
            this.scheduled = true;
            this.executor.schedule(this.runnable, 1000L, TimeUnit.MILLISECONDS);
        }
    }

    @Override // app.animation.backend.DelegatingBackend
    public final boolean drawFrame(int frame, Canvas canvas, Drawable drawable) {
        this.lastDrawTime = this.clock.now();
        boolean drawFrame = super.drawFrame(frame, canvas, drawable);
        scheduleIdle();
        return drawFrame;
    }

    public interface IdleListener {
        void onIdle();
    }
}
