/*
 * Fetches branches for a branch and region code, and keeps them sorted by name, ignoring case,
 * leaving out status "0".
 */
package com.ellavia.transfer

import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable

internal suspend fun TransferVm.getBranches(branchCode: String, regionCode: String) {
    val branch = transferUseCase.getBranch(branchCode, regionCode)
    if (branch.succeeded) {
        branch.data?.let {
            branches = it.sortedWith(TransferVmBranchesComparator()).filter { branch -> branch.status != "0" }
        }
        // On success this emits even when data is null, and it emits an empty name when no branch
        // is selected.
        branchName.asMutable().emit(selectedBranch?.name ?: "")
    }
}
