package com.ellavia.data.model.asset

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.asset.AssetGeneralSetting
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Every field defaults to null, so a response can leave any key out.
 */
@JsonClass(generateAdapter = true)
data class AssetGeneralSettingDto(
    @Json(name = "assetGeneralId")
    val assetGeneralId: Int? = null,
    @Json(name = "exitTask")
    val exitTask: Int? = null,
    @Json(name = "isConditionalWorkflow")
    val isConditionalWorkflow: Boolean? = null,
    @Json(name = "isRecoveryMandatory")
    val isRecoveryMandatory: Boolean? = null,
    @Json(name = "isRequestAssetSubtypeVisibility")
    val isRequestAssetSubtypeVisibility: Boolean? = null,
    @Json(name = "isRequestProductVisibility")
    val isRequestProductVisibility: Boolean? = null,
    @Json(name = "lastUpdated")
    val lastUpdated: String? = null,
    @Json(name = "managedOn")
    val managedOn: Int? = null,
    @Json(name = "onboardingTask")
    val onboardingTask: Int? = null,
    @Json(name = "organizationPriority")
    val organizationPriority: List<OrganizationPriorityDto>? = null
) : BaseDto<AssetGeneralSetting> {
    /**
     * Null booleans become false, null numbers become 0, and a null priority list becomes empty. A
     * lastUpdated that converts to null falls back to DateTime(), the time this mapping runs.
     */
    override fun toDomainModel(): AssetGeneralSetting = AssetGeneralSetting(
        assetGeneralId = assetGeneralId ?: 0,
        exitTask = exitTask ?: 0,
        isConditionalWorkflow = isConditionalWorkflow ?: false,
        isRecoveryMandatory = isRecoveryMandatory ?: false,
        isRequestAssetSubtypeVisibility = isRequestAssetSubtypeVisibility ?: false,
        isRequestProductVisibility = isRequestProductVisibility ?: false,
        lastUpdated = lastUpdated.toClearanceDateTime() ?: DateTime(),
        managedOn = managedOn ?: 0,
        onboardingTask = onboardingTask ?: 0,
        organizationPriority = organizationPriority?.map { it.toDomainModel() } ?: listOf()
    )
}
