package com.ellavia.investment.propose

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector

@ExperimentalCoroutinesApi
@FlowPreview
internal object UnitCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Emissions are only consumed, nothing to do here.
    }
}
