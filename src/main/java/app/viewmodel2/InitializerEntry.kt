/*
 * Pairs a ViewModel class with the function that builds it from Extras.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel

class InitializerEntry<T : ViewModel>(
    val viewModelClass: Class<T>,
    val initializer: (Extras) -> T
)
