/*
 * Collects the events of the view model from createViewModel and passes each to handleEvent8,
 * suspending while collection continues.
 */
package com.ellavia.transfer

suspend fun observeStage9(fragment: TransferFragment) {
    fragment.createViewModel().events.collect{
        fragment.handleEvent8(it)
    }
}
