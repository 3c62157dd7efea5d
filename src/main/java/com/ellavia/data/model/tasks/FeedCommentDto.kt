/*
 * Holds one feed comment as read from JSON, with every field nullable and defaulting to null, and
 * turns it into the domain FeedComment. Moshi is asked to generate its JSON adapter. Each absent
 * or null value gets a fixed fallback during conversion, so the domain object never holds nulls.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.FeedComment
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class FeedCommentDto(
    @Json(name = "commentId")
    val commentId: Int?=null,
    @Json(name = "feedId")
    val feedId: Int?=null,
    @Json(name = "comments")
    val comments: String?=null,
    @Json(name = "reactionCount")
    val reactionCount: Int?=null,
    @Json(name = "employeeCode")
    val employeeCode: String?=null,
    @Json(name = "employeeName")
    val employeeName: String?=null,
    @Json(name = "imageVirtualPath")
    val imageVirtualPath: String?=null,
    @Json(name = "date")
    val date: String?=null,
    @Json(name = "showDeleteButton")
    val showDeleteButton: Boolean?=null,
    @Json(name = "reactionSubmitted")
    val reactionSubmitted: Boolean?=null,
) : BaseDto<FeedComment> {
    /**
     * Null numbers become 0, null strings become empty and null flags become false. A non-null
     * date goes through toClearanceDateTime, while a null date becomes DateTime(), the current
     * time when the conversion runs.
     */
    override fun toDomainModel() = FeedComment(
        commentId=commentId?:0,
        feedId=feedId?:0,
        comments=comments?:"",
        reactionCount=reactionCount?:0,
        employeeCode=employeeCode?:"",
        employeeName=employeeName?:"",
        imageVirtualPath=imageVirtualPath?:"",
        date=date?.toClearanceDateTime() ?: DateTime(),
        showDeleteButton=showDeleteButton?:false,
        reactionSubmitted=reactionSubmitted?:false,
    )
}
