/*
 * Stand-in for androidx.databinding.ViewDataBindingKtx (databinding-runtime, which no registry
 * serves): lets a binding observe a StateFlow (any Flow) the way it observes a LiveData. The flow
 * is collected while the binding's lifecycle owner is started; without an owner it is not
 * collected.
 */
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {

    /** Observes flow in slot localFieldId of the binding (null stops observing); true if it changed. */
    @JvmStatic
    fun updateStateFlowRegistration(
        viewDataBinding: ViewDataBinding,
        localFieldId: Int,
        flow: Flow<*>?
    ): Boolean = viewDataBinding.updateRegistration(localFieldId, flow) { binding, fieldId ->
        StateFlowListener(binding, fieldId)
    }

    private class StateFlowListener(binding: ViewDataBinding, localFieldId: Int) :
        ViewDataBinding.FieldListener(binding, localFieldId) {
        private var job: Job? = null

        override fun startWatching(target: Any, owner: LifecycleOwner) {
            job = owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    (target as Flow<*>).collect { onChanged() }
                }
            }
        }

        override fun stopWatching(target: Any) {
            job?.cancel()
            job = null
        }
    }
}
