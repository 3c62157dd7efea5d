/*
 * Shows each emitted count before the selected-investment label, replacing the note text.
 */
package com.ellavia.investment.propose

import com.ellavia.domain.R
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedCountCollector(private val fragment: NewProposeInvestmentFragment): FlowCollector<Int> {

    override suspend fun emit(value: Int) = with(fragment) {
        // For 3, the text is 3, then a space, then that string.
        binding.noteText.text = "$value ${getString(R.string.selected_investment)}"
    }

}
