/*
 * Holds one setting-detail record as read from JSON, with every field nullable, and turns it into
 * the domain model by replacing each missing value with a default.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalvoVanSettingDetailDto(
    @Json(name = "labelNameAccessId")
    val labelNameAccessId: Int?,
    @Json(name = "fieldName")
    val fieldName: String?,
    @Json(name = "displayName")
    val displayName: String?,
    @Json(name = "isCarrierPortal")
    val isCarrierPortal: Boolean?,
    @Json(name = "isReferralPost")
    val isReferralPost: Boolean?,
    @Json(name = "isEnable")
    val isEnable: Boolean?,
    @Json(name = "isMandatory")
    val isMandatory: Boolean?
) : BaseDto<TalvoVanDynamicDetail> {
    /**
     * A null id becomes 0, null text becomes an empty string, and null flags become false;
     * isEnable is what feeds isVisible. For example, a payload with only fieldName set gives id 0
     * and all four flags false.
     */
    override fun toDomainModel() = TalvoVanDynamicDetail(
        labelNameAccessId = labelNameAccessId ?: 0,
        fieldName = fieldName.orEmpty(),
        displayName = displayName.orEmpty(),
        isVisible = isEnable ?: false,
        isReferralPost = isReferralPost ?: false,
        isCarrierPortal = isCarrierPortal ?: false,
        isMandatory = isMandatory ?: false
    )
}
