package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.OnDutyDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnDutyDto(
        @Json(name = "actionName") val actionName: String? = null,
        @Json(name = "dateDetails") val dateDetails: List<DateDetail>? = null,
        @Json(name = "isCanceled") val isCanceled: Boolean? = null,
        @Json(name = "onDutyRequestId") val onDutyRequestId: Int? = null,
        @Json(name = "requestStatus") val requestStatus: Int? = null,
        @Json(name = "remarks") val remarks: String? = null
) : BaseDto<OnDutyDetails>, BaseDetailDto() {
    /**
     * The arguments are positional, so their order must match the OnDutyDetails constructor. A
     * null dateDetails becomes an empty list, and otherwise each DateDetail is converted in order.
     */
    override fun toDomainModel(): OnDutyDetails = OnDutyDetails(
            onDutyRequestId ?: 0,
            employeeInfo(),
            remarks.orEmpty(),
            dateDetails?.map { it.toDomainModel() } ?: emptyList()
    )
}
