/*
 * Collects image options for the propose-investment fragment and turns only the Document choice
 * into an image pick.
 */
package com.ellavia.investment.propose

import com.ellavia.essentials.ui.imageoption.ImageOption
import kotlinx.coroutines.flow.FlowCollector

internal class ImageOptionCollector(
    private val fragment: NewProposeInvestmentFragment,
) : FlowCollector<ImageOption> {
    override suspend fun emit(value: ImageOption) {
        when (value) {
            ImageOption.Document -> fragment.mediaVm.value.pickImage(2, fragment)

            else -> {
                // Any other option ends emit without effect.
                return
            }
        }
    }
}
