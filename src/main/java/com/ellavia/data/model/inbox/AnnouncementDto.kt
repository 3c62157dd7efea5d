package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.AnnouncementDetails
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementDto(
    @Json(name = "isImplement")
    val isImplement: Boolean? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "isUnpublished")
    val isUnpublished: Boolean? = null,
    @Json(name = "triggerName")
    val triggerName: String? = null,
    @Json(name = "eventName")
    val eventName: String? = null,
    @Json(name = "recurringName")
    val recurringName: String? = null,
    @Json(name = "eventTypeId")
    val eventTypeId: Int? = null,
    @Json(name = "recurringTypeId")
    val recurringTypeId: Int? = null,
    @Json(name = "recurringDay")
    val recurringDay: String? = null,
    @Json(name = "recurringMonthOfYear")
    val recurringMonthOfYear: String? = null,
    @Json(name = "totalEmployee")
    val totalEmployee: Int? = null,
    @Json(name = "totalReadEmployee")
    val totalReadEmployee: Int? = null,
    @Json(name = "announcementId")
    val announcementId: Int? = null,
    @Json(name = "announcementSubject")
    val announcementSubject: String? = null,
    @Json(name = "announcementBody")
    val announcementBody: String? = null,
    @Json(name = "announcementBodyWithHtml")
    val announcementBodyWithHtml: String? = null,
    @Json(name = "publishDate")
    val publishDate: String? = null,
    @Json(name = "announcementFileName")
    val announcementFileName: String? = null,
    @Json(name = "uploadedFileName")
    val uploadedFileName: String? = null,
    @Json(name = "announcementVideoPath")
    val announcementVideoPath: String? = null,
    @Json(name = "isDraft")
    val isDraft: Boolean? = null,
    @Json(name = "dueDay")
    val dueDay: Int? = null,
    @Json(name = "applicabilityDetails")
    val applicabilityDetails: ApplicabilityDetail? = null,
    @Json(name = "advanceApplicabilityDetails")
    val advanceApplicabilityDetails: Any? = null,
    @Json(name = "announcementSubjectReplaceTag")
    val announcementSubjectReplaceTag: String? = null,
    @Json(name = "announcementBodyReplaceTag")
    val announcementBodyReplaceTag: String? = null,
    @Json(name = "announcementBodyWithHtmlReplaceTag")
    val announcementBodyWithHtmlReplaceTag: String? = null
) : BaseDto<AnnouncementDetails> {
    // For example, JSON holding only announcementId 7 maps to id 7, both employee counts and
    // dueDay 0, all text fields empty, and isImplement false. The publishDate fallback calls
    // currentTime() at mapping time, so mapping the same DTO twice can give different dates.
    override fun toDomainModel() = AnnouncementDetails(
        announcementId = announcementId ?: 0,
        totalReadEmployee = totalReadEmployee ?: 0,
        totalEmployee = totalEmployee ?: 0,
        announcementSubject = announcementSubject.orEmpty(),
        announcementBody = announcementBody.orEmpty(),
        announcementBodyWithHtml = announcementBodyWithHtml.orEmpty(),
        publishDate = publishDate.toClearanceDateTime() ?: currentTime(),
        dueDay = dueDay ?: 0,
        uploadedFileName = uploadedFileName.orEmpty(),
        announcementVideoPath = announcementVideoPath.orEmpty(),
        announcementFileName = announcementFileName.orEmpty(),
        isImplement = isImplement ?: false
    )
}
