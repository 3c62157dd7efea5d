package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.CategoryAmountLimit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CategoryAmountLimitDto(
    @Json(name = "expenseCategoryLimitTypeId")
    val expenseCategoryLimitTypeId: Int? = null,

    @Json(name = "categoryLimitType")
    val categoryLimitType: String? = null,

    @Json(name = "categoryFrequencyType")
    val categoryFrequencyType: String? = null,

    @Json(name = "claimFrequencyType")
    val claimFrequencyType: String? = null,

    @Json(name = "categoryLimit")
    val categoryLimit: String? = null

) : BaseDto<CategoryAmountLimit> {
    /**
     * Each missing value becomes 0 or an empty string, so the domain model cannot tell an absent
     * field from an explicit zero or empty one.
     */
    override fun toDomainModel(): CategoryAmountLimit {
        return CategoryAmountLimit(
            expenseCategoryLimitTypeId = expenseCategoryLimitTypeId ?: 0,
            categoryLimitType = categoryLimitType ?: "",
            categoryFrequencyType = categoryFrequencyType ?: "",
            claimFrequencyType = claimFrequencyType ?: "",
            categoryLimit = categoryLimit ?: ""
        )
    }
}
