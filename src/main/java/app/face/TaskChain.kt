/*
 * Holds a non-empty, ordered list of FrameFilter tasks with shared mutable progress: an index, a
 * queue of faces, a count and an optional listener. setState notifies the listener only on an
 * actual change.
 */
package app.face

import com.google.mlkit.vision.face.Face
import java.util.LinkedList

class TaskChain(vararg tasks: FrameFilter) {
    @JvmField val tasks = tasks.toList()

    init {
        check(this.tasks.isNotEmpty()) { "no tasks" }
    }

    interface TaskListener {
        fun onStateChanged(task: FrameFilter, state: Int)
        fun onTaskStarted(task: FrameFilter)
        fun onTaskFinished(task: FrameFilter)
    }

    @JvmField var index = 0
    @JvmField val queue: LinkedList<Face> = LinkedList<Face>()
    @JvmField var listener: TaskListener? = null

    @JvmField var count: Int = -1
    private var state: Int = -1

    fun setState(task: FrameFilter, newState: Int) {
        // Repeated states are dropped, and -1 is stored but never reported.
        if (newState != state) {
            state = newState

            if (state != -1) {
                listener?.onStateChanged(task, newState)
            }
        }
    }
}
