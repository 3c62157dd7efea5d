/*
 * Holds one travel field setting as it is read from JSON through Moshi and turns it into the
 * domain TravelDynamicItem, replacing every missing value with a fixed default so that later code
 * never handles nulls.
 */
package com.ellavia.data.model.travel

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.travel.TravelDynamicItem
import com.squareup.moshi.Json

/**
 * Every property is nullable and has no default, so a key that is absent or null in the payload
 * becomes null here instead of failing the parse. Each Json annotation gives the same key as its
 * property's name.
 */
data class TravelDynamicItemDto(
    @Json(name = "expenseMasterFieldId")
    val expenseMasterFieldId: Int?,
    @Json(name = "expenseTravelFieldId")
    val expenseTravelFieldId: Int?,
    @Json(name = "expenseFieldId")
    val expenseFieldId: Int?,
    @Json(name = "displayName")
    val displayName: String?,
    @Json(name = "originalName")
    val originalName: String?,
    @Json(name = "isEnable")
    val isEnable: Boolean?,
    @Json(name = "isMandatoryOnTravel")
    val isMandatoryOnTravel: Boolean?,
    @Json(name = "isActive")
    val isActive: Boolean?,
    @Json(name = "isVisibleOnTravel")
    val isVisibleOnTravel: Boolean?,
    @Json(name = "isVisibleOnAccomodation")
    val isVisibleOnAccomodation: Boolean?,
    @Json(name = "isMandatoryOnAccomodation")
    val isMandatoryOnAccomodation: Boolean?,
    @Json(name = "isDisabledForTravel")
    val isDisabledForTravel: Boolean?,
    @Json(name = "isVisibleOnTravelPlan")
    val isVisibleOnTravelPlan: Boolean?,
    @Json(name = "isMandatoryOnTravelPlan")
    val isMandatoryOnTravelPlan: Boolean?,
    @Json(name = "expenseTravelMasterFieldId")
    val expenseTravelMasterFieldId: Int?,
    @Json(name = "lastUpdateDate")
    val lastUpdateDate: String?,
) : BaseDto<TravelDynamicItem> {
    /**
     * Maps field by field: null ids become 0, null strings become empty, and null flags become
     * false. For example, a payload with only displayName "Hotel" gives an item named "Hotel" with
     * all ids 0 and all flags false. After this mapping, a missing value looks the same as an
     * explicit 0 or false.
     */
    override fun toDomainModel(): TravelDynamicItem =
        TravelDynamicItem(
            expenseMasterFieldId = expenseMasterFieldId ?: 0,
            expenseTravelFieldId = expenseTravelFieldId ?: 0,
            expenseFieldId = expenseFieldId ?: 0,
            originalName = originalName ?: "",
            displayName = displayName ?: "",
            isEnable = isEnable ?: false,
            isMandatoryOnTravel = isMandatoryOnTravel ?: false,
            isActive = isActive ?: false,
            isVisibleOnTravel = isVisibleOnTravel ?: false,
            isVisibleOnAccomodation = isVisibleOnAccomodation ?: false,
            isMandatoryOnAccomodation = isMandatoryOnAccomodation ?: false,
            isDisabledForTravel = isDisabledForTravel ?: false,
            isVisibleOnTravelPlan = isVisibleOnTravelPlan ?: false,
            isMandatoryOnTravelPlan = isMandatoryOnTravelPlan ?: false,
            expenseTravelMasterFieldId = expenseTravelMasterFieldId ?: 0,
            lastUpdateDate = lastUpdateDate ?: "",
        )
}
