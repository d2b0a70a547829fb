/*
 * A Function whose query takes four untyped values and returns an SQLiteCursor; T1 to T4 appear in
 * no signature.
 */
package app.functions

import android.database.sqlite.SQLiteCursor

interface CursorFunction4<T1, T2, T3, T4, R> : Function<R> {
    fun query(p0: Any, p1: Any, p2: Any, p3: Any): SQLiteCursor
}
