/*
 * Carries the detail of one HR handbook policy as read from JSON and converts it to the domain
 * HrHandbookDetail. All nine properties are nullable with null defaults, so any key may be missing
 * from a response without failing the parse.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.HrHandbookDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HrHandbookDetailDto(
    @Json(name = "policyBody") val policyBody: String? = null,
    @Json(name = "policyBodyWithHtml") val policyBodyWithHtml: String? = null,
    @Json(name = "companyPolicyFileName") val companyPolicyFileName: String? = null,
    @Json(name = "uploadedFileName") val uploadedFileName: String? = null,
    @Json(name = "mediaLink") val mediaLink: String? = null,
    @Json(name = "uploadedVirtualFilePath") val uploadedVirtualFilePath: String? = null,
    @Json(name = "companyPolicyId") val companyPolicyId: Int? = null,
    @Json(name = "policySubject") val policySubject: String? = null,
    @Json(name = "inboxRequestTypeName") val inboxRequestTypeName: String? = null,
) : BaseDto<HrHandbookDetail> {
    /**
     * Null strings become empty and a null companyPolicyId becomes 0. Only policyBodyWithHtml is
     * changed further: it passes through justifyDataString after the empty fallback, so that call
     * always gets a non-null string. policyBody is copied unchanged apart from its null fallback.
     */
    override fun toDomainModel(): HrHandbookDetail = HrHandbookDetail(
        policyBody = policyBody.orEmpty(),
        policyBodyWithHtml = justifyDataString(policyBodyWithHtml.orEmpty()),
        companyPolicyFileName = companyPolicyFileName.orEmpty(),
        uploadedFileName = uploadedFileName.orEmpty(),
        mediaLink = mediaLink.orEmpty(),
        uploadedVirtualFilePath = uploadedVirtualFilePath.orEmpty(),
        companyPolicyId = companyPolicyId ?: 0,
        policySubject = policySubject.orEmpty(),
        inboxRequestTypeName = inboxRequestTypeName.orEmpty()
    )
}
