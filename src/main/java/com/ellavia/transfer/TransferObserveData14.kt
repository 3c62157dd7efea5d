/*
 * Hands every event from the view model's event flow to a dedicated collector object.
 */
package com.ellavia.transfer

internal suspend fun TransferFragment.observeData14() {
    val collector = TransferObserveData14Collector(this)
    createViewModel().eventFlow.collect(collector)
}
