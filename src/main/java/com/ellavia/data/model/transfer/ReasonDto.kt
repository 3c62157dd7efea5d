/*
 * Holds a reason record read from JSON with every field optional, and maps it to the Reason domain
 * model without failing on absent data.
 */
package com.ellavia.data.model.transfer

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.transfer.Reason
import com.squareup.moshi.Json

data class ReasonDto(
    @Json(name = "isActive")
    val isActive: String? = null,
    @Json(name = "isApproverRemarkMandatory")
    val isApproverRemarkMandatory: Boolean? = null,
    @Json(name = "isForApprover")
    val isForApprover: Boolean? = null,
    @Json(name = "isForEmployee")
    val isForEmployee: Boolean? = null,
    @Json(name = "reasonId")
    val reasonId: Int? = null,
    @Json(name = "reasonName")
    val reasonName: String? = null,
    @Json(name = "resignationType")
    val resignationType: Boolean? = null,
) : BaseDto<Reason> {
    /**
     * isActive arrives as a string, not a Boolean, so an absent value maps to an empty string.
     * Each missing flag maps to false, a missing reasonId to 0 and a missing reasonName to an
     * empty string.
     */
    override fun toDomainModel() = Reason(
        isActive = isActive.orEmpty(),
        isApproverRemarkMandatory = isApproverRemarkMandatory ?: false,
        isForApprover = isForApprover ?: false,
        isForEmployee = isForEmployee ?: false,
        reasonId = reasonId ?: 0,
        reasonName = reasonName.orEmpty(),
        resignationType = resignationType ?: false
    )
}
