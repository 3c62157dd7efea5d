/*
 * Switches the fragment into its pending-request state whenever a Unit is emitted.
 */
package com.ellavia.investment.propose

import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector

@ExperimentalCoroutinesApi
@FlowPreview
internal class PendingRequestCollector(private val fragment: NewProposeInvestmentFragment)
    : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        with(fragment) {
            binding.pendingRequestGroup.show()
            binding.nonPendingRequestGroup.hide()
            // The flag is only ever set to true here, so a repeat emission just applies the same
            // views and value again.
            createViewModel().pendingRequestState.value = true
        }

    }

}
