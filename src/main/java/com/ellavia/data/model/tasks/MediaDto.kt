/*
 * Holds one media entry as read from JSON: two path strings, a feed id, the imageOrVideo string
 * and a reference. Every value is nullable with a null default, and the entry maps to a Media.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.Media
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaDto(
    @Json(name = "compressImagePath")
    val compressImagePath: String? = null,
    @Json(name = "feedId")
    val feedId: Int? = null,
    @Json(name = "imageOrVideo")
    val imageOrVideo: String? = null,
    @Json(name = "path")
    val path: String? = null,
    @Json(name = "reference")
    val reference: String? = null
):BaseDto<Media>{
    /**
     * Null strings become empty strings and a null feedId becomes 0. For example, a response with
     * no feedId key yields a Media whose feedId is 0.
     */
    override fun toDomainModel(): Media {
        return Media(
            compressImagePath=compressImagePath.orEmpty(),
            feedId=feedId?:0,
            imageOrVideo=imageOrVideo.orEmpty(),
            path=path.orEmpty(),
            reference=reference.orEmpty()
        )

    }
}
