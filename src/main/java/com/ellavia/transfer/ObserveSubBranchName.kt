/*
 * Collects subBranchName into its field through SubBranchNameCollector, suspending until that flow
 * completes.
 */
package com.ellavia.transfer

private suspend fun TransferFragment.observeSubBranchName() {
    createViewModel().subBranchName.collect(SubBranchNameCollector(this))
}
