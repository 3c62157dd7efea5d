/*
 * Moshi-serialized request body for an HR post, holding text, company code, status, remarks and
 * image, video and attachment lists under the JSON names given.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except additionalHRPostUrl has a default, so that one must be passed.
 * activeStatus starts true and the lists start empty.
 */
@JsonClass(generateAdapter = true)
data class HrPostRequestDto(
    @Json(name = "postId")
    val postId: Int = 0,
    @Json(name = "post")
    val post: String = "",
    @Json(name = "companyCode")
    val companyCode: String = "",
    @Json(name = "activeStatus")
    val activeStatus: Boolean = true,
    @Json(name = "remarks")
    val remarks: String = "",
    @Json(name = "imageList")
    val images: List<ImageDto> = emptyList(),
    @Json(name = "videoList")
    val videos: List<VideoDto> = emptyList(),
    @Json(name = "attachmentList")
    val attachments: List<AttachmentDto> = emptyList(),
    @Json(name = "featurePost")
    val featurePost: Boolean = false,
    @Json(name = "additionalHRPostUrl")
    val additionalHRPostUrl: String
)
