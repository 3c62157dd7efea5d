package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.VariableDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariableDetailsDto(
    @Json(name = "employeeInformation")
    val employeeInformation: EmployeeInformationDto? = null,
    @Json(name = "variableRequestDetail")
    val variableRequestDetail: List<VariableRequestDetailDto>? = null,
    @Json(name = "remarks")
    val remarks: String? = null
) : BaseDto<VariableDetails> {
    /**
     * A missing list becomes an empty list, missing remarks an empty string and absent employee
     * information an empty EmployeeInfo, so the domain model never receives null for any of them.
     */
    override fun toDomainModel() =
        VariableDetails(
            employeeInfo = employeeInformation?.employeeInfo() ?: EmployeeInfo(),
            variableRequestDetail = variableRequestDetail?.map { it.toDomainModel() } ?: emptyList(),
            remarks = remarks.orEmpty()
        )
}
