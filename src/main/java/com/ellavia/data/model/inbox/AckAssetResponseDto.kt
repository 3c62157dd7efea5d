/*
 * Carries a Moshi-parsed response about an acknowledged asset and turns it into the domain
 * AckAssetResponse. Every JSON field is optional with a null default, so a partial payload still
 * parses. The mapping combines the employeeInfo() inherited from BaseDetailDto with the converted
 * asset detail.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.AckAssetResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AckAssetResponseDto(
    @Json(name = "acknowledgement")
    val acknowledgement: Boolean? = null,
    @Json(name = "assetDetail")
    val assetDetail: AssetDetailDto? = null,
    @Json(name = "backgroundVerificationStatus")
    val backgroundVerificationStatus: String? = null,
    @Json(name = "backgroundVerificationStatusColor")
    val backgroundVerificationStatusColor: String? = null,
    @Json(name = "individualId")
    val individualId: String? = null,
    @Json(name = "inviteId")
    val inviteId: Int? = null,
    @Json(name = "isSeparationPending")
    val isSeparationPending: String? = null,
    @Json(name = "providerId")
    val providerId: Int? = null,
    @Json(name = "requestType")
    val requestType: String? = null
) : BaseDetailDto(), BaseDto<AckAssetResponse> {
    /**
     * Requires assetDetail to be present: when it is null, the !! throws a NullPointerException
     * instead of building the domain object.
     */
    override fun toDomainModel(): AckAssetResponse {
        return AckAssetResponse(
            employeeInfo = employeeInfo(),
            assetDetail = assetDetail?.toDomainModel()!!
        )
    }
}
