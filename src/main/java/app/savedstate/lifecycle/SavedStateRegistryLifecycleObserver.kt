/*
 * Sets the registry's f to true on ON_START and to false on ON_STOP, so f follows whether the
 * observed owner is between start and stop.
 */
package app.savedstate.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateRegistryLifecycleObserver(val registry: SavedStateRegistry) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> registry.f = true
            Lifecycle.Event.ON_STOP -> registry.f = false
            else -> { /* other events leave the flag unchanged. */
            }
        }
    }
}
