/*
 * Holds a WorkDatabase and a task executor for the v3.o_2 interface. The shown class adds only its
 * constructor and a static tag.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater implements v3.o_2 {
    public static final String TAG;
    public final h4.a_2 taskExecutor;
    public final WorkDatabase workDatabase;

    static {
        // Built once when the class loads and shared by every instance.
        TAG = v3.j_2.e("WorkProgressUpdater");
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, h4.a_2 taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
