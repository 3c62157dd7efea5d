/*
 * Carries one cheer entry parsed from JSON, made up of a date, an employee code and name, an image
 * path, a comment id, a reaction and an emoji type, and maps it to a domain Cheers.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.Cheers
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toLocalTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CheersDto(
    @Json(name = "date")
    val date: Date? = null,
    @Json(name = "employeeCode")
    val employeeCode: String? = null,
    @Json(name = "employeeName")
    val employeeName: String? = null,
    @Json(name = "imageVirtualPath")
    val imageVirtualPath: String? = null,
    @Json(name = "commentId")
    val commentId: Int? = null,
    @Json(name = "reactionType")
    val reactionType: String? = null,
    @Json(name = "emojiType")
    val emojiType: Int? = null
) : BaseDto<Cheers> {
    override fun toDomainModel(): Cheers {
        // The arguments are positional, so their order must match the Cheers constructor. Null
        // strings become empty, null numbers become 0, and a date that converts to null is
        // replaced by currentTime().
        return Cheers(
            imageVirtualPath.orEmpty(),
            employeeName.orEmpty(),
            employeeCode.orEmpty(),
            date.toLocalTime() ?: currentTime(),
            commentId ?: 0,
            reactionType.orEmpty(),
            emojiType ?: 0
        )
    }
}
