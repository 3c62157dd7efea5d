package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.domain.model.tasks.getFeedItemType
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Every property defaults to null, so a key missing from the JSON leaves null instead of failing
 * the parse. Most JSON names match their properties, but imageAndVideoList fills mediaDtoList and
 * socialProfile fills socialProfileDto.
 */
@JsonClass(generateAdapter = true)
data class FeedItemDto(
    @Json(name = "badgeName") val badgeName: String? = null,
    @Json(name = "cheersCount") val cheersCount: Int? = null,
    @Json(name = "commentsCount") val commentsCount: Int? = null,
    @Json(name = "customStatus") val customStatus: Boolean? = null,
    @Json(name = "employeeId") val employeeId: Int? = null,
    @Json(name = "employeeImage") val employeeImage: String? = null,
    @Json(name = "employeeName") val employeeName: String? = null,
    @Json(name = "employeeUploadedImage") val employeeUploadedImage: String? = null,
    @Json(name = "featurePost") val featurePost: Boolean? = null,
    @Json(name = "feedId") val feedId: Int? = null,
    @Json(name = "feedImage") val feedImage: String? = null,
    @Json(name = "imageAndVideoList") val mediaDtoList: List<MediaDto>? = null,
    @Json(name = "isShowDeleteButton") val isShowDeleteButton: Int? = null,
    @Json(name = "points") val points: Int? = null,
    @Json(name = "reference") val reference: String? = null,
    @Json(name = "referenceTypeId") val referenceTypeId: Int? = null,
    @Json(name = "remarks") val remarks: String? = null,
    @Json(name = "sendDate") val sendDate: String? = null,
    @Json(name = "senderId") val senderId: Int? = null,
    @Json(name = "senderImage") val senderImage: String? = null,
    @Json(name = "senderName") val senderName: String? = null,
    @Json(name = "senderUploadedImage") val senderUploadedImage: String? = null,
    @Json(name = "socialProfile") val socialProfileDto: SocialProfileDto? = null,
    @Json(name = "submitted") val submitted: Int? = null,
    @Json(name = "isAttachment") val isAttachment: Boolean? = null,
    @Json(name = "isCommentRestricted") val isCommentRestricted: Boolean? = null,
    @Json(name = "emojiType") val emojiType: Int? = null,
    @Json(name = "additionalHRPostUrl") val additionalHRPostUrl: String? = null,
    @Json(name = "customUploadFile") val customUploadFile: String? = null
) : BaseDto<FeedItem> {
    // A missing string becomes empty, a missing number 0, a missing boolean false and a missing
    // media list an empty list, but socialProfile stays null when absent. The feed item type comes
    // from the reference text. isShowDeleteButton is true only for exactly 1, so 0, 2 or null all
    // give false. If sendDate is null or toClearanceDateTime yields null, the current time is
    // used, so a missing date shows as today in the "MMM dd, yyyy" pattern of abbreviated month,
    // two-digit day and four-digit year.
    override fun toDomainModel(): FeedItem = FeedItem(
        feedItemType = getFeedItemType(reference.orEmpty()),
        badgeName = badgeName.orEmpty(),
        cheersCount = cheersCount ?: 0,
        commentsCount = commentsCount ?: 0,
        customStatus = customStatus ?: false,
        employeeId = employeeId ?: 0,
        employeeImage = employeeImage.orEmpty(),
        employeeName = employeeName.orEmpty(),
        employeeUploadedImage = employeeUploadedImage.orEmpty(),
        featurePost = featurePost ?: false,
        feedId = feedId ?: 0,
        feedImage = feedImage.orEmpty(),
        media = mediaDtoList?.map { it.toDomainModel() } ?: emptyList(),
        isShowDeleteButton = isShowDeleteButton == 1,
        points = points ?: 0,
        reference = reference.orEmpty(),
        referenceTypeId = referenceTypeId ?: 0,
        remarks = remarks.orEmpty(),
        date = DateTimeUtil.formatDate(sendDate.toClearanceDateTime() ?: DateTime(), "MMM dd, yyyy"),
        senderId = senderId ?: 0,
        senderImage = senderImage.orEmpty(),
        senderName = senderName.orEmpty(),
        senderUploadedImage = senderUploadedImage.orEmpty(),
        socialProfile = socialProfileDto?.toDomainModel(),
        submitted = submitted ?: 0,
        isAttachment = isAttachment ?: false,
        isCommentRestricted = isCommentRestricted ?: false,
        additionalHRPostUrl = additionalHRPostUrl.orEmpty(),
        emojiType = emojiType ?: 0,
        customUploadFile = customUploadFile.orEmpty()
    )
}
