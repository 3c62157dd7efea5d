/*
 * Holds a helpdesk category as parsed from JSON, with every field nullable, and turns it into the
 * non-null domain HelpdeskCategory.
 */
package com.ellavia.data.model.helpdesk

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.helpdesk.HelpdeskCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpdeskCategoryDto(

    @Json(name = "categoryId")
    val categoryId: Int?,
    @Json(name = "categoryName")
    val categoryName: String?,
    @Json(name = "isRCARequired")
    val isRCARequired: Boolean?
) : BaseDto<HelpdeskCategory> {

    /**
     * Missing values become 0, an empty string and false, so the domain model never receives a
     * null; for example, a category sent without categoryId maps to categoryId 0.
     */
    override fun toDomainModel() = HelpdeskCategory(
        categoryId = categoryId ?: 0,
        categoryName = categoryName.orEmpty(),
        isRCARequired = isRCARequired ?: false
    )

}
