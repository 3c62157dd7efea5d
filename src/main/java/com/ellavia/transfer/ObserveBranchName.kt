/*
 * Collects branchName into the branch field through BranchNameCollector, suspending until that
 * flow completes.
 */
package com.ellavia.transfer

private suspend fun TransferFragment.observeBranchName() {
    createViewModel().branchName.collect(BranchNameCollector(this))
}
