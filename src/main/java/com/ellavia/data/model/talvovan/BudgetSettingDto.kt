package com.ellavia.data.model.talvovan

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.talvovan.BudgetSetting
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import org.joda.time.DateTime

/**
 * Every field defaults to null, so any key may be absent from the JSON and an instance is still
 * built.
 */
@JsonClass(generateAdapter = true)
data class BudgetSettingDto(
    @Json(name = "budgetPeriod")
    val budgetPeriod: String? = null,
    @Json(name = "budgetSettingId")
    val budgetSettingId: Int? = null,
    @Json(name = "createdBy")
    val createdBy: Int? = null,
    @Json(name = "createdDate")
    val createdDate: Date? = null,
    @Json(name = "dimensionOneOrganizationKey")
    val dimensionOneOrganizationKey: Int? = null,
    @Json(name = "dimensionTwoOrganizationKey")
    val dimensionTwoOrganizationKey: Int? = null,
    @Json(name = "financialStartMonth")
    val financialStartMonth: Int? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
): BaseDto<BudgetSetting> {
    /**
     * Nulls become an empty string, 0 or false, so a missing value cannot be told apart from a
     * sent zero or false. A missing createdDate becomes the time of this call, so it differs on
     * each call.
     */
    override fun toDomainModel(): BudgetSetting {
        return BudgetSetting(
            budgetPeriod = budgetPeriod ?: "",
            budgetSettingId = budgetSettingId ?: 0,
            createdBy = createdBy ?: 0,
            createdDate = createdDate?.toDateTime() ?: DateTime(),
            dimensionOneOrganizationKey = dimensionOneOrganizationKey ?: 0,
            dimensionTwoOrganizationKey = dimensionTwoOrganizationKey ?: 0,
            financialStartMonth = financialStartMonth ?: 0,
            isActive = isActive ?: false
        )
    }
}
