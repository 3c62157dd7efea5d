package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.StaticPageDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key isSearchParameter is read as a String into searchParameterType, not as a Boolean. A
 * missing columnDetails key gives an empty list and a missing dbColumnId gives 0, but an explicit
 * JSON null leaves either one null.
 */
@JsonClass(generateAdapter = true)
data class StaticPageDetailsDto(
    @Json(name = "columnName") val columnName: String? = null,
    @Json(name = "originalDisplayName") val originalDisplayName: String? = null,
    @Json(name = "displayName") val displayName: String? = null,
    @Json(name = "dbColumnType") val dbColumnType: String? = null,
    @Json(name = "controlType") val controlType: String? = null,
    @Json(name = "isMandatory") val isMandatory: Boolean? = null,
    @Json(name = "isSearchParameter") val searchParameterType: String? = null,
    @Json(name = "allowMaximumLength") val allowMaximumLength: Int? = null,
    @Json(name = "isEditable") val isEditable: Boolean? = null,
    @Json(name = "isVisibleForSelfServiceUser") val isVisibleForSelfServiceUser: Boolean? = null,
    @Json(name = "isVisibleForReportingManager") val isVisibleForReportingManager: Boolean? = null,
    @Json(name = "hindiText") val hindiText: String? = null,
    @Json(name = "propertyName") val propertyName: String? = null,
    @Json(name = "dependentKey") val dependentKey: String? = null,
    @Json(name = "dependentOnColumn") val dependentOnColumn: String? = null,
    @Json(name = "sequenceNumber") val sequenceNumber: Int? = null,
    @Json(name = "columnDetails") val columnDetails: List<ColumnDetailsDto>? = emptyList(),
    @Json(name = "dbColumnId") val dbColumnId: Int? = 0,
    @Json(name = "isVisibleForCandidate") val isVisibleForCandidate: Boolean? = null,
    @Json(name = "isVisibleShortListing") val isVisibleShortListing: Boolean? = null,
    @Json(name = "isVisibleRecruiter") val isVisibleRecruiter: Boolean? = null,
    @Json(name = "isVisibleOfferApprover") val isVisibleOfferApprover: Boolean? = null,
) : BaseDto<StaticPageDetails> {
    override fun toDomainModel(): StaticPageDetails {
        // The first three arguments are positional. A null String maps to an empty string, not the
        // text "null".
        return StaticPageDetails(
            originalDisplayName.orEmpty(),
            displayName.orEmpty(),
            controlType.orEmpty(),
            isMandatory = isMandatory ?: false,
            allowMaximumLength = allowMaximumLength ?: 0,
            isEditable = isEditable ?: false,
            isVisibleForUser = isVisibleForSelfServiceUser ?: false,
            propertyName = propertyName.orEmpty(),
            sequence = sequenceNumber ?: 0,
            columnDetails=columnDetails?.map { it.toDomainModel() } ?: emptyList(),
            dbColumnId = dbColumnId ?: 0,

            isVisibleForReportingManager = isVisibleForReportingManager ?: false,
            isVisibleForCandidate = isVisibleForCandidate ?: false,
            isVisibleShortListing = isVisibleShortListing ?: false,
            isVisibleRecruiter = isVisibleRecruiter ?: false,
            isVisibleOfferApprover = isVisibleOfferApprover ?: false,

        )
    }
}
