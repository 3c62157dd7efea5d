/*
 * Fetches the sub-departments under a department code. On success, it stores the active ones
 * ordered by name, ignoring case, and then publishes the selected sub-department's name.
 */
package com.ellavia.transfer

import com.ellavia.domain.model.inbox.Pagination
import com.ellavia.domain.model.inbox.SubDepartmentParam
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable

internal suspend fun TransferVm.getSubDepartments(code: String) {
    val subDepartmentParam = SubDepartmentParam(subDepartmentCode = "", departmentCode = code, pagination = Pagination(0, 0))
    val requestResult = transferUseCase.getSubDepartment(subDepartmentParam)
    if (requestResult.succeeded) {
        val response = requestResult.data
        response?.let {
            // An activeStatus of "0" excludes an entry. If the data is null, the previous list
            // stays in place.
            subDepartments = response.sortedWith(SubDepartmentNameComparator)
                .filter { model -> model.activeStatus != "0" }
        }
        // Emits even when the list was not replaced, and emits an empty string if nothing is
        // selected.
        subDepartmentName.asMutable().emit(selectedSubDepartment?.subDepartmentName ?: "")
    }
}
