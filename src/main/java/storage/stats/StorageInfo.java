/*
 * Lazily captures the data and external storage directories and a StatFs for each, using
 * double-checked locking so that concurrent first callers perform the setup once.
 */
package storage.stats;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import cm.d0_2;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public final class StorageInfo {

  public static StorageInfo instance;

  public static final long REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(2);

  public volatile @Nullable File internalDir;
  public volatile @Nullable File externalDir;

  public volatile @Nullable StatFs internalStatFs = null;
  public volatile @Nullable StatFs externalStatFs = null;

  public @GuardedBy("lock") long lastUpdateTime;

  public volatile boolean initialized = false;
  public final ReentrantLock lock = new ReentrantLock();

  public enum StorageLocation {
    INTERNAL,
    EXTERNAL
  }

  public final void initialize() {
    // The unlocked check skips the lock once set up; the second check inside the lock stops a
    // thread that waited on it from redoing the work.
    if (!initialized) {
      lock.lock();
      try {
        if (!initialized) {
          internalDir = Environment.getDataDirectory();
          externalDir = Environment.getExternalStorageDirectory();

          internalStatFs = createStatFs(internalStatFs, internalDir);
          externalStatFs = createStatFs(externalStatFs, externalDir);

          // initialized is written last, so a thread that reads true from the volatile field also
          // sees the directories and StatFs values written before it.
          lastUpdateTime = SystemClock.uptimeMillis();
          initialized = true;
        }
      } finally {
        lock.unlock();
      }
    }
  }

  @Nullable
  public static StatFs createStatFs(@Nullable StatFs currentStatFs, @Nullable File dir) {
    StatFs statFs = null;
    if (dir != null && dir.exists()) {
      try {
        if (currentStatFs == null) {
          currentStatFs = new StatFs(dir.getAbsolutePath());
        } else {
          currentStatFs.restat(dir.getAbsolutePath());
        }
        statFs = currentStatFs;
      } catch (IllegalArgumentException e) {
        // the path can't be read; the result stays null
      } catch (Throwable e) {
        // h() does not return normally
        d0_2.h(e);
        throw null;
      }
    }
    return statFs;
  }
}
