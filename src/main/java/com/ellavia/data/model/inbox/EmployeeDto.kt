package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeDto(
    @Json(name = "company")
    var company: String? = null,
    @Json(name = "employeeCode")
    var employeeCode: String? = null,
    @Json(name = "employeeId")
    var employeeId: Int? = null,
    @Json(name = "employeeName")
    var employeeName: String? = null,
    @Json(name = "employeeTypeId")
    var employeeTypeId: Int? = null,
    @Json(name = "imageVirtualPath")
    var imageVirtualPath: String? = null,
    @Json(name = "region")
    var region: String? = null,
    @Json(name = "department")
    var department: String? = null,
    @Json(name = "subDepartment")
    var subDepartment: String? = null,
    @Json(name = "designation")
    var designation: String? = null,
    @Json(name = "employeeStatusId")
    var employeeStatusId: Int? = null,
    @Json(name = "grade")
    var grade: String? = null,
    @Json(name = "reportingManagerEmployeeId")
    val reportingManagerEmployeeId: Int? = null,
    @Json(name = "branch")
    var branch: String? = null,
    @Json(name = "businessUnit")
    var businessUnit: String? = null,
    @Json(name = "level")
    var level: String? = null,
    @Json(name = "subBranch")
    var subBranch: String? = null,
    @Json(name = "currencyCode")
    var currencyCode: String? = null
): BaseDto<EmployeeInfo> {
    override fun toDomainModel(): EmployeeInfo {
        // The arguments are positional and in a different order from the declarations above, so
        // each must line up with EmployeeInfo's parameters; swapping two same-typed ones would
        // still compile. A missing reportingManagerEmployeeId becomes 0, which looks the same as
        // an explicit 0.
        return EmployeeInfo(
            employeeId ?: 0,
            employeeName.orEmpty(),
            employeeCode.orEmpty(),
            company.orEmpty(),
            designation.orEmpty(),
            region.orEmpty(),
            imageVirtualPath.orEmpty(),
            department.orEmpty(),
            subDepartment.orEmpty(),
            employeeStatusId ?: 0,
            reportingManagerEmployeeId ?: 0,
            businessUnit.orEmpty(),
            grade.orEmpty(),
            level.orEmpty(),
            branch.orEmpty(),
            subBranch.orEmpty(),
            currencyCode.orEmpty()
        )
    }
}
