/*
 * Holds a comparator that sorts packages by price, highest first, before they are stored and shown
 * in the shop.
 */
package com.bs.doostino.app.activity.shop

import com.bs.doostino.app.model.PackageResponse.Package

class PriceComparator {
    companion object {
        // Orders packages by price, highest first.
        val BY_PRICE: (Package, Package) -> Int =
            { first: Package, second: Package ->
                second.price.compareTo(first.price)
            }
    }
}
