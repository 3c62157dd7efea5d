/*
 * Switches InitiativeFilterVm between reportee and reviewer search according to `type`, clears the
 * matching id when the emitted text is empty, then fires `searchTrigger`.
 */
package app.galvotro.ui

import androidx.lifecycle.Observer
import com.ellavia.more.galvotro.InitiativeFilterVm

class InitiativeFilterObserver(
    val vm: InitiativeFilterVm,
    val type: Int
): Observer<Any?> {

    override fun onChanged(data: Any?) {
        when(type) {
            0 -> {
                vm.isReporteeMode = true
                // A non-empty string keeps the previously chosen reportee id.
                if ((data as String).isEmpty()) vm.reporteeId = 0
                vm.searchTrigger.k(Unit)
            }
            else -> {
                if((data as String).isEmpty()) vm.reviewerId = 0
                vm.isReporteeMode = false
                vm.searchTrigger.k(Unit)
            }
        }
    }
}

/**
 * Uses setValue, so it must run on the main thread.
 */
private fun <T> androidx.lifecycle.MutableLiveData<T>.k(value: T) {
    this.value = value
}
