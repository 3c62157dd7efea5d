/*
 * Holds a workforce reason entry read from JSON, with every field optional, and maps it to a
 * domain WorkForce that has defaults in place of nulls.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.request.WorkForce
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkForceDto(
    @Json(name = "isActive")
    val isActive: String? = null,
    @Json(name = "reasonId")
    val reasonId: Int? = null,
    @Json(name = "reasonName")
    val reasonName: String? = null,
    @Json(name = "isForEmployee")
    val isForEmployee: Boolean? = null,
    @Json(name = "isForApprover")
    val isForApprover: Boolean? = null,
    @Json(name = "isApproverRemarkMandatory")
    val isApproverRemarkMandatory: Boolean? = null
) : BaseDetailDto(), BaseDto<WorkForce> {

    /**
     * isActive stays a string rather than a flag. A null reasonId becomes 0, null strings become
     * empty and null flags become false, so a missing reasonName maps to "".
     */
    override fun toDomainModel(): WorkForce {
        return WorkForce(
            isActive = isActive ?: "",
            reasonId = reasonId ?: 0,
            reasonName = reasonName ?: "",
            isForEmployee = isForEmployee ?: false,
            isForApprover = isForApprover ?: false,
            isApproverRemarkMandatory = isApproverRemarkMandatory ?: false
        )
    }
}
