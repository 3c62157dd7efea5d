/*
 * Converts a helpdesk subcategory read from JSON into the domain HelpdeskSubCategory.
 */
package com.ellavia.data.model.helpdesk

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.helpdesk.HelpdeskSubCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpdeskSubCategoryDto(
    @Json(name = "subcategoryId")
    val subcategoryId: Int?,
    @Json(name = "subcategoryName")
    val subcategoryName: String?
) : BaseDto<HelpdeskSubCategory> {
    /**
     * A missing id becomes 0 and a missing name becomes an empty string. Callers therefore cannot
     * tell an absent subcategory id from a real id of 0.
     */
    override fun toDomainModel(): HelpdeskSubCategory {
        return HelpdeskSubCategory(
            subcategoryId = subcategoryId ?: 0,
            subcategoryName = subcategoryName ?: ""
        )
    }
}
