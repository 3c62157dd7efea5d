/*
 * Wraps a downstream collector so each image option reaches it only if the fragment's
 * shouldRefresh flag is true at that moment.
 */
package com.ellavia.investment.propose

import com.ellavia.essentials.ui.imageoption.ImageOption
import kotlinx.coroutines.flow.FlowCollector

class ImageOptionFilterCollector(
    private val collector: FlowCollector<ImageOption>,
    private val fragment: NewProposeInvestmentFragment,
) : FlowCollector<ImageOption> {
    override suspend fun emit(value: ImageOption) {
        // Only forward the option while the fragment accepts it
        if (fragment.shouldRefresh) {
            // Options skipped here are lost, not queued.
            collector.emit(value)
        }
    }
}
