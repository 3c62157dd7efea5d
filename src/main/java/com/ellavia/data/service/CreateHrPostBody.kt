/*
 * Builds an HR post request from the text, images, attachments, feature flag, extra link and
 * company code, sends it through the task service's API and unwraps the response with
 * extractResult.
 */
package com.ellavia.data.service

import com.ellavia.data.model.tasks.AttachmentDto
import com.ellavia.data.model.tasks.HrPostRequestDto
import com.ellavia.data.model.tasks.ImageDto
import com.ellavia.data.model.tasks.VideoDto

internal suspend fun createHrPostBody(
    videoUrl: String,
    text: String,
    images: List<ImageDto>,
    attachments: List<AttachmentDto>,
    featurePost: Boolean,
    link: String,
    companyCode: String,
    taskService: TaskService,
) = taskService.ellaViaAPI.postHrPost(
    HrPostRequestDto(
        post = text,
        companyCode = companyCode,
        images = images,
        videos = if (videoUrl.isBlank()) {
            // A blank or whitespace-only URL such as "  " sends an empty video list, not a video
            // with no path.
            emptyList()
        } else {
            listOf(
                VideoDto(
                    path = videoUrl,
                )
            )
        },
        attachments = attachments,
        featurePost = featurePost,
        additionalHRPostUrl = link
    )
).extractResult()
