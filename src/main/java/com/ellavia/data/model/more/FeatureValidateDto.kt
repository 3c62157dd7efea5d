/*
 * Holds the feature-validation response read from JSON and reduces it to the domain
 * FeatureValidate, keeping only the active flag and the feature id.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.FeatureValidate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureValidateDto(
    @Json(name = "featureId")
    val featureId: Int? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "isActive")
    val isActive: Int? = null,
    @Json(name = "menuIds")
    val menuIds: Any? = null,
    @Json(name = "message")
    val message: Any? = null,
    @Json(name = "moduleId")
    val moduleId: Int? = null,
    @Json(name = "numberOfUser")
    val numberOfUser: Int? = null,
    @Json(name = "totalLicenseNumber")
    val totalLicenseNumber: Int? = null,
    @Json(name = "usedLicenseNumber")
    val usedLicenseNumber: Int
) : BaseDto<FeatureValidate> {

    /**
     * isActive becomes true only for exactly 1, so null, 0 or 2 all give false; a missing
     * featureId maps to 0, and the other fields are dropped.
     */
    override fun toDomainModel(): FeatureValidate {
        return FeatureValidate(
            isActive = isActive == 1,
            featureId = featureId ?: 0
        )
    }

}
