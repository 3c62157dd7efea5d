/*
 * Wraps an image-option flow so every collection of it is gated on the fragment's shouldRefresh
 * flag.
 */
package com.ellavia.investment.propose

import com.ellavia.essentials.ui.imageoption.ImageOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImageOptionFilterFlow(
    private val flow: Flow<ImageOption>,
    private val fragment: NewProposeInvestmentFragment,
) : Flow<ImageOption> {
    override suspend fun collect(collector: FlowCollector<ImageOption>) {
        // Each collect call gets its own filter around the caller's collector.
        flow.collect(ImageOptionFilterCollector(collector, fragment))
    }
}
