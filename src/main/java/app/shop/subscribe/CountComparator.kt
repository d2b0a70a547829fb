package app.shop.subscribe

import androidx.activity.b0_2
import com.bs.doostino.app.model.PackageResponse.Package

/**
 * Orders packages by ascending count.
 */
class CountComparator : Comparator<Package> {
    override fun compare(lhs: Package, rhs: Package): Int {
        return b0_2.b(lhs.count, rhs.count)
    }
}
