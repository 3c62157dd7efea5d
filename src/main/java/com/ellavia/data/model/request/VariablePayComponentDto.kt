/*
 * Holds one variable pay component as received in JSON, with every property nullable and
 * defaulting to null, and maps it to the VariablePayComponent domain model.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.VariablePayComponent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariablePayComponentDto(

    @Json(name = "amount")
    val amount: Double? = null,

    @Json(name = "formula")
    val formula: String? = null,

    @Json(name = "isFormulaApplicable")
    val isFormulaApplicable: Boolean? = null,

    @Json(name = "payAmount")
    val payAmount: Double? = null,

    @Json(name = "payCode")
    val payCode: String? = null,

    @Json(name = "payDescription")
    val payDescription: String? = null,

    @Json(name = "remarks")
    val remarks: String? = null,

    @Json(name = "status")
    val status: Boolean? = null
): BaseDto<VariablePayComponent> {
    /**
     * Replaces each null with a fixed fallback: numbers become 0.0, strings become empty and
     * booleans become false, so {"amount":null,"payCode":"HRA"} gives amount 0.0 and payCode
     * "HRA". The arguments are positional, so their order must follow VariablePayComponent's
     * parameters.
     */
    override fun toDomainModel(): VariablePayComponent {
        return VariablePayComponent(
            amount ?: 0.0,
            formula.orEmpty(),
            isFormulaApplicable ?: false,
            payAmount ?: 0.0,
            payCode.orEmpty(),
            payDescription.orEmpty(),
            remarks.orEmpty(),
            status ?: false,
        )
    }
}
