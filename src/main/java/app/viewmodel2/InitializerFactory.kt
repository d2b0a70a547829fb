package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelProvider.Factory that uses the given [InitializerEntry]s to create instances of ViewModels.
 * The specified initializers are not checked for conflicts, the last one found for the requested class will be used.
 */
class InitializerFactory(
    vararg val initializers: InitializerEntry<*>
) : ViewModelProvider.Factory {

    /**
     * Scans every entry without stopping, so when several match the requested class the last one
     * wins.
     */
    override fun <T : ViewModel> b(modelClass: Class<T>, extras: MutableExtras): T {
        var viewModel: T? = null
        for (initializer in initializers) {
            if (initializer.viewModelClass == modelClass) {
                // A result that fails the cast to T becomes null and can erase an earlier match,
                // ending in the exception below.
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
