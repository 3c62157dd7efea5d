package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.DynamicField
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicFieldDto(
    @Json(name = "displayName")
    val displayName: String?,
    @Json(name = "expenseFieldId")
    val expenseFieldId: Int?,
    @Json(name = "expenseMasterFieldId")
    val expenseMasterFieldId: Int?,
    @Json(name = "isActive")
    val isActive: Boolean?,
    @Json(name = "isEnable")
    val isEnable: Boolean?,
    @Json(name = "isMandatory")
    val isMandatory: Boolean?,
    @Json(name = "isMandatoryOnAmount")
    val isMandatoryOnAmount: Boolean?,
    @Json(name = "isVisibleOnAmount")
    val isVisibleOnAmount: Boolean?,
    @Json(name = "lastUpdateDate")
    val lastUpdateDate: String?,
    @Json(name = "moduleId")
    val moduleId: Int?,
    @Json(name = "originalName")
    val originalName: String?,
    @Json(name = "sequenceNumber")
    val sequenceNumber: Int?
):BaseDto<DynamicField>{
    /**
     * Each null becomes a fixed default: strings become empty, numbers 0 and flags false. So a
     * missing isMandatory reads as not mandatory, and a missing sequenceNumber looks the same as
     * 0.
     */
    override fun toDomainModel(): DynamicField {
        return DynamicField(
            displayName=displayName.orEmpty(),
            expenseFieldId=expenseFieldId?:0,
            expenseMasterFieldId=expenseMasterFieldId?:0,
            isActive=isActive?:false,
            isEnable=isEnable?:false,
            isMandatory=isMandatory?:false,
            isMandatoryOnAmount=isMandatoryOnAmount?:false,
            isVisibleOnAmount=isVisibleOnAmount?:false,
            lastUpdateDate=lastUpdateDate.orEmpty(),
            moduleId=moduleId?:0,
            originalName=originalName.orEmpty(),
            sequenceNumber=sequenceNumber?:0,
        )
    }

}
