/*
 * Queues top snackbars through a singleton whose records hold their snackbar's callback weakly,
 * together with a duration. When a snackbar reports itself shown, onShown starts a main-looper
 * timeout, and when that fires, handleTimeout dismisses the record if it is still current or next.
 * Dismissal comes back through onDismissed, which promotes nextSnackbar and shows it. Every change
 * to the two record fields happens under lock.
 */
package com.bs.doostino.app.extra.TSnackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Shows one TSnackbar at a time: the current one until its time runs out, then the next.
 */
public final class SnackbarManager {
    private static final int MSG_TIMEOUT = 0;
    private static final int LONG_DURATION_MS = 2750;
    private static final int SHORT_DURATION_MS = 1500;
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != MSG_TIMEOUT) return false;
        handleTimeout((SnackbarRecord) message.obj);
        return true;
    });
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static SnackbarManager getInstance() {
        if (instance == null) instance = new SnackbarManager();
        return instance;
    }

    public boolean isCurrentSnackbar(Callback callback) {
        // Compares by identity against the weakly held callback, so a collected callback or a null
        // argument never matches.
        return currentSnackbar != null && callback != null && currentSnackbar.callback.get() == callback;
    }

    /**
     * Starts the timer of a shown snackbar; an indefinite one (-2) stays until dismissed.
     */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == TSnackbar.LENGTH_INDEFINITE) return;
        // Positive durations are milliseconds as given; -1 (LENGTH_SHORT) becomes 1500, and 0
        // (LENGTH_LONG) or any other negative becomes 2750. For example, a record holding 4000
        // waits 4000 ms.
        int duration = record.duration > 0 ? record.duration
                : record.duration == TSnackbar.LENGTH_SHORT ? SHORT_DURATION_MS : LONG_DURATION_MS;
        // Drops any timeout still queued for this record, matched by its message object, so a
        // second onShown restarts the timer rather than stacking two.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), duration);
    }

    /**
     * Asks the record's snackbar to go; false when it no longer exists.
     */
    public static boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        Callback callback = record.callback.get();
        if (callback == null) return false;
        callback.dismiss(event);
        return true;
    }

    public void onShown(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbar(callback)) scheduleTimeoutLocked(currentSnackbar);
        }
    }

    /**
     * Drops the dismissed snackbar and shows the next one, if any.
     */
    public void onDismissed(Callback callback) {
        synchronized (lock) {
            if (!isCurrentSnackbar(callback)) return;
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            Callback next = currentSnackbar == null ? null : currentSnackbar.callback.get();
            // Shows the promoted snackbar while lock is still held; its show path calls onShown,
            // which re-enters the same monitor, and Java monitors allow that. A promoted record
            // whose callback was collected is dropped here.
            if (next != null) next.show();
            else currentSnackbar = null;
        }
    }

    private void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            // A timeout for a record that is no longer current or next is ignored, so a late
            // message cannot close a newer snackbar.
            if (currentSnackbar == record || nextSnackbar == record) cancelSnackbarLocked(record, TSnackbar.DISMISS_EVENT_TIMEOUT);
        }
    }

    /**
     * What the manager calls on a snackbar.
     */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    /**
     * A queued snackbar and how long it stays.
     */
    public static final class SnackbarRecord {
        public final WeakReference<Callback> callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }
    }
}
