package app.viewmodel

import androidx.lifecycle.h0_2

/**
 * Holds no state or behaviour beyond its base class.
 */
class LifecycleHolder : h0_2() {
}
