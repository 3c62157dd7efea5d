/*
 * Holds a handbook entry as read from JSON, with all four properties nullable and defaulting to
 * null, and converts it to the HrHandbook domain model.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.more.HrHandbook
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HrHandbookDto(
    @Json(name = "companyPolicyId") val companyPolicyId: Int? = null,
    @Json(name = "policySubject") val policySubject: String? = null,
    @Json(name = "inboxRequestTypeId") val inboxRequestTypeId: Int? = null,
    @Json(name = "inboxRequestTypeName") val inboxRequestTypeName: String? = null
) : BaseDto<HrHandbook> {

    /**
     * Nulls become 0 or an empty string. inboxRequestTypeId maps to the first InboxRequestType
     * whose id equals it, or to None when no entry matches.
     */
    override fun toDomainModel(): HrHandbook {
        return HrHandbook(
            companyPolicyId ?: 0,
            policySubject ?: "",
            InboxRequestType.values().find { it.id == inboxRequestTypeId }
                ?: InboxRequestType.None,
            inboxRequestTypeName ?: ""
        )
    }
}
