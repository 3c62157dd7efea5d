/*
 * Fetches the sub-branches of a branch code. On success, it replaces the view model's list with
 * the active entries sorted by name, then republishes the selected sub-branch name.
 */
package com.ellavia.transfer

import com.ellavia.domain.model.inbox.Pagination
import com.ellavia.domain.model.inbox.SubBranchParam
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable

internal suspend fun TransferVm.getSubBranch(code: String) {
    val subBranchParam = SubBranchParam(subBranchCodeFilter = "", branchCodeFilter = code, pagination = Pagination(0, 0))
    val requestResult = transferUseCase.getSubBranch(subBranchParam)
    if (requestResult.succeeded) {
        val response = requestResult.data
        response?.let {
            // Entries whose activeStatus is "0" are dropped. A null response keeps the previous
            // list.
            subBranches = response.subBranchModel.sortedWith(SubBranchNameComparator)
                .filter { model -> model.activeStatus != "0" }
        }
        // Runs even when the data was null, and emits an empty string when nothing is selected.
        subBranchName.asMutable().emit(selectedSubBranch?.subBranchName ?: "")
    }
}
