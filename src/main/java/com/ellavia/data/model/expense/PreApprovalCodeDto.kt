package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.PreApprovalCode
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreApprovalCodeDto(
    @Json(name = "fromDate")
    var fromDate: String? = null,
    @Json(name = "purposeOfTravel")
    var purposeOfTravel: String? = null,
    @Json(name = "requestType")
    var requestType: String? = null,
    @Json(name = "toDate")
    var toDate: String? = null,
    @Json(name = "travelCode")
    var travelCode: String? = null,
    @Json(name = "travelRequestId")
    var travelRequestId: Int? = null
) : BaseDto<PreApprovalCode> {
    override fun toDomainModel(): PreApprovalCode {
        // Arguments are positional, and requestType comes before purposeOfTravel here, unlike the
        // property order above.
        return PreApprovalCode(
            fromDate.toClearanceDateTime() ?: currentTime(),
            requestType.orEmpty(),
            toDate.toClearanceDateTime() ?: currentTime(),
            purposeOfTravel.orEmpty(),
            travelCode.orEmpty(),
            travelRequestId ?: 0
        )
    }
}
