/*
 * Orders PackageResponse.Package items by ascending count; elements must be Package, or the cast
 * throws.
 */
package app.listeners

import com.bs.doostino.app.model.PackageResponse
import java.util.Comparator

class PackageCountComparator<T> : Comparator<Any?> {
    override fun compare(r1: Any?, r2: Any?): Int {
        return compareValues((r1 as PackageResponse.Package).count, (r2 as PackageResponse.Package).count)
    }
}
