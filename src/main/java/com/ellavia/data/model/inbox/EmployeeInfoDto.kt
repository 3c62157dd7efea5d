/*
 * Maps the detail fields inherited from BaseDetailDto into the domain EmployeeInfo; Moshi
 * generates this class's JSON adapter.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmployeeInfoDto : BaseDetailDto(), BaseDto<EmployeeInfo> {

    /**
     * Nulls become 0 for integer ids and an empty string for text, so a value missing from the
     * JSON yields 0 or "" in the domain model, never null.
     */
    override fun toDomainModel(): EmployeeInfo {
        // Positional arguments in the constructor's parameter order; the remaining parameters keep their defaults.
        return EmployeeInfo(
            employeeId ?: 0,
            employeeName ?: "",
            employeeCode ?: "",
            company ?: "",
            designation ?: "",
            region ?: "",
            imageVirtualPath ?: "",
            department ?: "",
            subDepartment ?: "",
            employeeStatusId ?: 0,
            reportingManagerEmployeeId ?: 0,
            businessUnit ?: "",
            grade ?: "",
            level ?: "",
            branch ?: "",
            subBranch ?: ""
        )
    }
}
