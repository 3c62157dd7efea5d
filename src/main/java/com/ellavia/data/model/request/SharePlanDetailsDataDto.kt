/*
 * Converts a share plan's employee task section into SharePlanDetailsData and turns each absent
 * edit flag into false.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.EmployeeInfoDto
import com.ellavia.domain.model.request.SharePlanDetailsData
import com.squareup.moshi.Json

data class SharePlanDetailsDataDto (
    @Json(name = "employeeDetails")
    val employeeDetails: EmployeeInfoDto?,
    @Json(name = "isEditShift")
    val isEditShift: Boolean?,
    @Json(name = "isEditOffice")
    val isEditOffice: Boolean?,
    @Json(name = "isEditLocation")
    val isEditLocation: Boolean?,
    @Json(name = "isEditWorkMode")
    val isEditWorkMode: Boolean?,
): BaseDto<SharePlanDetailsData> {

    override fun toDomainModel(): SharePlanDetailsData {
        // employeeDetails stays null when absent. Otherwise it maps through employeeInfo(). For
        // example, isEditShift null gives false and true stays true.
        return SharePlanDetailsData(
            employeeDetails = employeeDetails?.employeeInfo(),
            isEditShift = isEditShift ?: false,
            isEditOffice = isEditOffice ?: false,
            isEditLocation = isEditLocation ?: false,
            isEditWorkMode = isEditWorkMode ?: false
        )
    }
}
