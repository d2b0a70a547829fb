/*
 * Orders packages by ascending count; the remove_ads carousel items are sorted with it.
 */
package app.shop.subscribe

import com.bs.doostino.app.model.PackageResponse.Package

class CountComparator : Comparator<Package> {
    override fun compare(lhs: Package, rhs: Package): Int {
        return compareValues(lhs.count, rhs.count)
    }
}
