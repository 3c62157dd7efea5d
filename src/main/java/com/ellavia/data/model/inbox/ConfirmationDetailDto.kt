package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ConfirmationDetail
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmationDetailDto(

    @Json(name = "confirmationRequestDate")
    val confirmationRequestDate: String? = null,
    @Json(name = "dateOfConfirmation")
    val dateOfConfirmation: String? = null,
    @Json(name = "extensionDays")
    val extensionDays: Int? = null,
    @Json(name = "feedback")
    val feedback: List<FeedbackDto>? = null,
    @Json(name = "feedbackId")
    val feedbackId: Int? = null,
    @Json(name = "isBasedOnDays")
    val isBasedOnDays: Boolean? = null,
    @Json(name = "isHideExtension")
    val isHideExtension: Boolean? = null,
    @Json(name = "isHideTermination")
    val isHideTermination: Boolean? = null,
    @Json(name = "numberOfExtension")
    val numberOfExtension: Int? = null,
    @Json(name = "numberOfTimeExtension")
    val numberOfTimeExtension: Int? = null,
    @Json(name = "probationDays")
    val probationDays: Int? = null,
    @Json(name = "requestApproval")
    val requestApproval: List<RequestApprovalsDto>? = null,
    @Json(name = "previousLevel")
    val previousLevel: Int? = null

) : BaseDetailDto(),BaseDto<ConfirmationDetail> {
     /**
      * Employee data comes from the inherited employeeInfo() rather than from this DTO's fields,
      * and a null date string stays null instead of getting a fallback.
      */
     override fun toDomainModel(): ConfirmationDetail {
        // The unlabelled arguments after requestApproval bind by position to the next constructor
        // parameters in order, so adding or reordering parameters in ConfirmationDetail changes
        // which value each one receives. previousLevel is named and falls back to 0.
        return ConfirmationDetail(
         employeeInfo = employeeInfo(),
            confirmationRequestDate = confirmationRequestDate?.toClearanceDateTime(),
            dateOfConfirmation = dateOfConfirmation?.toClearanceDateTime(),
            extensionDays = extensionDays ?: 0,
            feedback = feedback?.map { it.toDomainModel() } ?: emptyList(),
            feedbackId = feedbackId ?: 0,
            isBasedOnDays = isBasedOnDays ?: false,
            isHideExtension = isHideExtension ?: false,
            isHideTermination = isHideTermination ?:false,
            numberOfExtension = numberOfExtension?:0,
            numberOfTimeExtension = numberOfTimeExtension?:0,
            probationDays = probationDays?:0,
            requestApproval = requestApproval?.map { it.toDomainModel() } ?: emptyList(),
            false,
            0,
            false,
            null,
            null,
            null,
            0,
            "",
            "",
            0,
            null,
            previousLevel = previousLevel ?: 0
        )
    }
}
