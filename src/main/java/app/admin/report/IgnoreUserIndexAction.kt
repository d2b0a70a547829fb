/*
 * Row-index handler with an empty invoke; the index has no effect.
 */
package app.admin.report

object IgnoreUserIndexAction : Function1<Int, Unit> {
    override fun invoke(index: Int) {
    }

}
