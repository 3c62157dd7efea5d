/*
 * Collects the view model's changeTypes with a ChangeTypesCollector, suspending until that flow
 * completes.
 */
package com.ellavia.transfer

private suspend fun TransferFragment.observeChangeTypes() {
    createViewModel().changeTypes.collect(ChangeTypesCollector(this))
}
