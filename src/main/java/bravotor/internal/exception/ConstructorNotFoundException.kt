/*
 * Unchecked exception whose message names a class lacking a constructor with only one View or
 * ViewGroup parameter.
 */
package bravotor.internal.exception

import android.view.View
import android.view.ViewGroup

class ConstructorNotFoundException(clazz: Class<*>) :
    RuntimeException(
        "Constructor for '" + clazz
                + "' with only one valid parameter '" + View::class.java.name
                + "' or '" + ViewGroup::class.java.name + "' not found"
    )
