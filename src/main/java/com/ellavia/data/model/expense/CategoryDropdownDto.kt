package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.CategoryDropdown
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDropdownDto(
    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "text")
    val text: String? = null,

    @Json(name = "categoryType")
    val categoryType: String? = null
) : BaseDto<CategoryDropdown> {
    /**
     * A missing id becomes 0 and missing strings become empty strings.
     */
    override fun toDomainModel(): CategoryDropdown {
        return CategoryDropdown(
            id = id ?: 0,
            text = text ?: "",
            categoryType = categoryType ?: ""
        )
    }
}
