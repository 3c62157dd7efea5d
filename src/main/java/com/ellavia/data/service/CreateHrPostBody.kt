package com.ellavia.data.service

import com.ellavia.data.model.tasks.AttachmentDto
import com.ellavia.data.model.tasks.HrPostRequestDto
import com.ellavia.data.model.tasks.ImageDto
import com.ellavia.data.model.tasks.VideoDto

/**
 * Wraps the post fields in HrPostRequestDto and returns whatever extractResult yields for the API
 * response.
 */
internal suspend fun createHrPostBody(
    videoUrl: String,
    title: String,
    description: String,
    images: List<ImageDto>,
    attachments: List<AttachmentDto>,
    isPublic: Boolean,
    category: String,
    taskService: TaskService,
) = taskService.ellaViaAPI.postHrPost(
    HrPostRequestDto(
        title = title,
        description = description,
        imageAttachment = images,
        videoAttachment = if (videoUrl.isBlank()) {
            // Blank or whitespace-only URLs send no video entry at all, never a VideoDto with an
            // empty url.
            emptyList()
        } else {
            listOf(
                VideoDto(
                    url = videoUrl,
                )
            )
        },
        attachmentDocuments = attachments,
        isPublic = isPublic,
        feedCategoryNameId = category
    )
).extractResult()
