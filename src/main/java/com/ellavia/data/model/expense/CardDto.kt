/*
 * Carries one expense field's settings as read from JSON, with every property nullable and
 * mutable, and turns them into a Card with non-null defaults. Moshi uses an adapter for it,
 * requested by the JsonClass annotation.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.Card
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardDto(
    @Json(name = "displayName")
    var displayName: String? = null,
    @Json(name = "expenseFieldId")
    var expenseFieldId: Int? = null,
    @Json(name = "expenseMasterFieldId")
    var expenseMasterFieldId: Int? = null,
    @Json(name = "isActive")
    var isActive: Boolean? = null,
    @Json(name = "isEnable")
    var isEnable: Boolean? = null,
    @Json(name = "isMandatory")
    var isMandatory: Boolean? = null,
    @Json(name = "lastUpdateDate")
    var lastUpdateDate: String? = null,
    @Json(name = "moduleId")
    var moduleId: Int? = null,
    @Json(name = "originalName")
    var originalName: String? = null,
    @Json(name = "sequenceNumber")
    var sequenceNumber: Int? = null,
    @Json(name = "isVisibleOnAmount")
    var isVisibleOnAmount: Boolean? = null,
    @Json(name = "isMandatoryOnAmount")
    var isMandatoryOnAmount: Boolean? = null,
) : BaseDto<Card> {
    /**
     * Absent numbers become 0 and absent flags false, so {"displayName":"Fuel"} gives a Card with
     * sequenceNumber 0 and isMandatory false, the same as if those values were sent explicitly.
     */
    override fun toDomainModel() = Card(
        originalName = originalName.orEmpty(),
        sequenceNumber = sequenceNumber ?: 0,
        lastUpdateDate = lastUpdateDate.orEmpty(),
        displayName = displayName.orEmpty(),
        expenseMasterFieldId = expenseMasterFieldId ?: 0,
        expenseFieldId = expenseFieldId ?: 0,
        moduleId = moduleId ?: 0,
        isActive = isActive ?: false,
        isMandatory = isMandatory ?: false,
        isEnable = isEnable ?: false,
        isVisibleOnAmount = isVisibleOnAmount ?: false,
        isMandatoryOnAmount = isMandatoryOnAmount ?: false
    )
}
