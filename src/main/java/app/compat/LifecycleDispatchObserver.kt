/*
 * Watches a lifecycle in one of two roles chosen by mode. In mode 0 it removes a menu provider
 * from its host on ON_DESTROY. Otherwise it drives a LifecycleController's dispatch queue from the
 * owner's current state. It pauses the queue below the controller's minimum state and resumes and
 * drains it once that state is reached. On destruction it cancels the parent job and finishes the
 * controller.
 */
package app.compat

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleDispatchObserver(
    private val mode: Int,
    private val host: Any,
    private val callback: Any
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (mode) {
            0 -> {
                val menuHost = host as MenuHostHelper
                val menuProvider = callback as MenuProvider
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHost.removeMenuProvider(menuProvider)
                }
            }

            else -> {
                val lifecycleController = host as LifecycleController
                val parentJob = callback as Job

                // This tests the current state rather than the event, so any event that arrives
                // after the owner is destroyed ends both the job and the controller.
                if (source.lifecycle.currentState === Lifecycle.State.DESTROYED) {
                    parentJob.cancel(null)
                    lifecycleController.finish()
                } else {
                    val currentState = source.lifecycle.currentState
                    val requiredState: Lifecycle.State = lifecycleController.minState

                    // For example, with minState STARTED, a CREATED owner pauses the queue, while
                    // a RESUMED owner resumes it and drains any queued work.
                    if (currentState.compareTo(requiredState) < 0) {
                        val dispatchQueue: DispatchQueue = lifecycleController.dispatchQueue
                        dispatchQueue.paused = true
                    } else {
                        val dispatchQueue2: DispatchQueue = lifecycleController.dispatchQueue
                        if (dispatchQueue2.paused) {
                            if (dispatchQueue2.finished) {
                                throw IllegalStateException("Cannot resume a finished dispatcher")
                            }
                            dispatchQueue2.paused = false
                            dispatchQueue2.drainQueue()
                        }
                    }
                }
            }
        }
    }
}
