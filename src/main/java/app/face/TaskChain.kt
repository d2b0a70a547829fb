package app.face

import java.util.LinkedList

/**
 * Runs frame filters one after another; at least one task is required or construction fails.
 */
class TaskChain(vararg tasks: FrameFilter) {
    private val tasks = tasks.toList()

    init {
        check(this.tasks.isNotEmpty()) { "no tasks" }
    }

    interface TaskListener {
        fun onStateChanged(task: FrameFilter, state: Int)
        fun onTaskStarted(task: FrameFilter)
        fun onTaskFinished(task: FrameFilter)
    }

    private var index = 0
    private val queue: LinkedList<FrameFilter> = LinkedList<FrameFilter>()
    private var listener: TaskListener? = null

    /**
     * -1 means not set yet.
     */
    private var count: Int = -1
    private var state: Int = -1

    private fun setState(task: FrameFilter, newState: Int) {
        // Listeners hear only real changes, and never a change back to -1.
        if (newState != state) {
            state = newState

            if (state != -1) {
                listener?.onStateChanged(task, newState)
            }
        }
    }
}
