/*
 * Holds one expense category as Moshi reads it from JSON, with every field nullable. It converts
 * to the domain Category by replacing each missing value with a fixed fallback.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.Category
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDto(
    @Json(name = "expenseCategoryName")
    val expenseCategoryName: String?,
    @Json(name = "policyCategoryId")
    val policyCategoryId: Int?,
    @Json(name = "expenseCategoryType")
    val expenseCategoryType: String?,
    @Json(name = "isExceptionalCategory")
    val isExceptionalCategory: Boolean?,
    @Json(name = "ticketBookedBy")
    val ticketBookedBy: String?
) : BaseDto<Category> {
    override fun toDomainModel(): Category {
        // A null name, type or booker becomes an empty string, a null id becomes 0, and a null
        // flag becomes false.
        return Category(
            expenseCategoryName = expenseCategoryName.orEmpty(),
            policyCategoryId = policyCategoryId ?: 0,
            expenseCategoryType = expenseCategoryType.orEmpty(),
            isExceptionalCategory = isExceptionalCategory == true,
            ticketBookedBy = ticketBookedBy.orEmpty()
        )
    }
}
