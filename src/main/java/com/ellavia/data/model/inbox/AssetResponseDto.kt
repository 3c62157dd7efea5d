package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.AssetResponse
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi build the adapter at compile time rather than by reflection. Each
 * Json name repeats its property name, so renaming a property keeps the wire key.
 */
@JsonClass(generateAdapter = true)
data class AssetResponseDto(
    @Json(name = "backgroundVerificationStatus")
    val backgroundVerificationStatus: Any? = null,
    @Json(name = "backgroundVerificationStatusColor")
    val backgroundVerificationStatusColor: Any? = null,
    @Json(name = "individualId")
    val individualId: Any? = null,
    @Json(name = "inviteId")
    val inviteId: Int? = null,
    @Json(name = "isSeparationPending")
    val isSeparationPending: Any? = null,
    @Json(name = "providerId")
    val providerId: Int? = null,
    @Json(name = "requestComment")
    val requestComment: String? = null,
    @Json(name = "requestDescription")
    val requestDescription: String? = null,
    @Json(name = "requestId")
    val requestId: Int? = null,
    @Json(name = "requestProductList")
    val requestProductList: List<RequestProductDto>? = null,
    @Json(name = "requestType")
    val requestType: String? = null,
    @Json(name = "returnProductList")
    val returnProductList: List<ReturnProductDto>? = null
) : BaseDetailDto(), BaseDto<AssetResponse> {

    /**
     * Example: a payload with only requestId 7 yields requestId 7, inviteId and providerId 0, an
     * empty comment, description and type, and two empty product lists, since each list is mapped
     * item by item only when present.
     */
    override fun toDomainModel(): AssetResponse {
        val info: EmployeeInfo = employeeInfo()
        return AssetResponse(
            employeeInfo = info,
            inviteId = inviteId ?: 0,
            providerId = providerId ?: 0,
            requestComment = requestComment ?: "",
            requestDescription = requestDescription ?: "",
            requestId = requestId ?: 0,
            requestProductList = requestProductList?.map { it.toDomainModel() }.orEmpty(),
            requestType = requestType ?: "",
            returnProductList = returnProductList?.map { it.toDomainModel() }.orEmpty()
        )
    }
}
