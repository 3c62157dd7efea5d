/*
 * Holds one other-dependent record as received in JSON and converts it to
 * EmployeeOtherDependentInfo, turning every null into an empty string or zero.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.EmployeeOtherDependentInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so an absent key and a JSON null produce the same object.
 */
@JsonClass(generateAdapter = true)
data class EmployeeOtherDependentDto(
    @Json(name = "dependentName")
    val dependentName: String? = null,
    @Json(name = "otherGenderDescription")
    val otherGenderDescription: String? = null,
    @Json(name = "relationship")
    val relationship: String? = null,
    @Json(name = "dependentDob")
    val dependentDob: String? = null,
    @Json(name = "otherGenderId")
    val otherGenderId: Int? = null,
    @Json(name = "otherRemarks")
    val otherRemarks: String? = null,
    @Json(name = "relationshipId")
    val relationshipId: Int? = null,
    @Json(name = "dependentId")
    val dependentId: Int? = null
) : BaseDto<EmployeeOtherDependentInfo> {
    /**
     * After mapping, a missing value can no longer be told apart from a real empty string or 0, so
     * callers cannot distinguish an absent ID from an ID of 0.
     */
    override fun toDomainModel(): EmployeeOtherDependentInfo {
        return EmployeeOtherDependentInfo(
            otherGenderDescription = otherGenderDescription.orEmpty(),
            relationship = relationship.orEmpty(),
            dependentName = dependentName.orEmpty(),
            dependentDob = dependentDob.orEmpty(),
            otherRemarks = otherRemarks.orEmpty(),
            dependentId = dependentId ?:0,
            otherGenderId = otherGenderId ?:0,
            relationshipId = relationshipId ?:0
        )
    }
}
