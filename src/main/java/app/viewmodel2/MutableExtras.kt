/*
 * Starts with a copy of another Extras' entries, which are empty by default.
 */
package app.viewmodel2

class MutableExtras(initialExtras: Extras = Extras.EmptyExtras.EMPTY) : Extras() {

    init {
        values.putAll(initialExtras.values)
    }

}
