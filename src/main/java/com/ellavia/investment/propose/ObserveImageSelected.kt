package com.ellavia.investment.propose

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Routes media picker events from the [MediaVm] back into the fragment.
 */
@FlowPreview
@ExperimentalCoroutinesApi
internal suspend fun NewProposeInvestmentFragment.observeImageSelected() {
    // Only ImageAdded events get through; other media events are dropped. collect suspends until
    // the flow ends or the caller is cancelled.
    mediaVm.value.events
        .filterIsInstance<MediaEvents.ImageAdded>()
        .collect(ImageSelectedCollector(this))
}
