package app.viewmodel2

/**
 * Map-like object used to pass on objects with [ViewModelProvider]s.
 */
abstract class Extras {

    /**
     * Entries keep insertion order, so copying one Extras into another preserves the order keys
     * were added.
     */
    val values: LinkedHashMap<Any, Any?> = LinkedHashMap()

    class EmptyExtras private constructor() : Extras() {
        companion object {
            val EMPTY = EmptyExtras()
        }
    }
}
