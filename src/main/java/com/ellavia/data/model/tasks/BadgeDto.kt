package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.Badge
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON, or sent as null,
 * decodes without an error instead of failing the whole badge.
 */
@JsonClass(generateAdapter = true)
data class BadgeDto(
    @Json(name = "activeStatus") val activeStatus: Boolean? = null,
    @Json(name = "badgeId") val badgeId: Int? = null,
    @Json(name = "badgeName") val badgeName: String? = null,
    @Json(name = "badgeUploadedFileName") val badgeUploadedFileName: String? = null,
    @Json(name = "badgeUploadedFilePath") val badgeUploadedFilePath: String? = null,
    @Json(name = "badgesFrequencyTypeId") val badgesFrequencyTypeId: Int? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "customReason") val customReason: String? = null,
    @Json(name = "customRewardPoint") val customRewardPoint: Int? = null,
    @Json(name = "customStatus") val customStatus: Boolean? = null,
    @Json(name = "customUploadedFile") val customUploadedFile: String? = null,
    @Json(name = "employeeFrequencyTypeId") val employeeFrequencyTypeId: Int? = null,
    @Json(name = "frequencyType") val frequencyType: String? = null,
    @Json(name = "imagePath") val imagePath: String? = null,
    @Json(name = "isCustomBadgePublic") val isCustomBadgePublic: Boolean? = null,
    @Json(name = "isCustomBadgeRestrictForEmployee") val isCustomBadgeRestrictForEmployee: Boolean? = null,
    @Json(name = "isLinkedReward") val isLinkedReward: Boolean? = null,
    @Json(name = "isMandatoryAttachment") val isMandatoryAttachment: Boolean? = null,
    @Json(name = "isMandatoryReason") val isMandatoryReason: Boolean? = null,
    @Json(name = "isRewardShowOnWall") val isRewardShowOnWall: Boolean? = null,
    @Json(name = "letterTemplateId") val letterTemplateId: String? = null,
    @Json(name = "numberOfCustomBadges") val numberOfCustomBadges: Int? = null,
    @Json(name = "rewardAmount") val rewardAmount: String? = null,
    @Json(name = "uploadedFileName") val uploadedFileName: String? = null,
    @Json(name = "virtualBadgeUploadedFilePath") val virtualBadgeUploadedFilePath: String? = null,
    @Json(name = "virtualUploadedFilePath") val virtualUploadedFilePath: String? = null,

    ) : BaseDto<Badge> {
    // Builds the Badge field by field, mapping null numbers to 0, null strings to an empty string
    // and null flags to false; for example, a payload without badgeId gives a Badge whose id is 0,
    // so an id of 0 cannot be told apart from a missing one.
    override fun toDomainModel(): Badge {
        // Only the exact string "0" is dropped from rewardAmount: null and "0" both give "", while
        // "0.00" or " 0" pass through unchanged.
        return Badge(
            id = badgeId ?: 0,
            name = badgeName ?: "",
            active = activeStatus ?: false,
            imagePath = imagePath.orEmpty(),
            customStatus = customStatus ?: false,
            frequencyType = frequencyType.orEmpty(),
            isCustomBadgePublic = isCustomBadgePublic ?: false,
            numberOfCustomBadges = numberOfCustomBadges ?: 0,
            badgesFrequencyTypeId = badgesFrequencyTypeId ?: 0,
            isCustomBadgeRestrictForEmployee = isCustomBadgeRestrictForEmployee ?: false,
            employeeFrequencyTypeId = employeeFrequencyTypeId ?: 0,
            isMandatoryReason = isMandatoryReason ?: false,
            isMandatoryAttachment = isMandatoryAttachment ?: false,
            isLinkedReward = isLinkedReward ?: false,
            // A reward amount of "0" is treated as no reward
            rewardAmount = rewardAmount.takeIf { it != "0" }.orEmpty(),
            isRewardShowOnWall = isRewardShowOnWall ?: false,
            count = count ?: 0,
            customRewardPoint = customRewardPoint ?: 0,
        )

    }
}
