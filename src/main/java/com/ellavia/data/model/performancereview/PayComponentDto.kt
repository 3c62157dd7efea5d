package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performancereview.PayComponent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayComponentDto(
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "formula") val formula: Any? = null,
    @Json(name = "isFormulaApplicable") val isFormulaApplicable: Boolean? = null,
    @Json(name = "payAmount") val payAmount: Double? = null,
    @Json(name = "payCode") val payCode: String? = null,
    @Json(name = "payDescription") val payDescription: String? = null,
    @Json(name = "remarks") val remarks: String? = null,
    @Json(name = "status") val status: Boolean? = null
) : BaseDto<PayComponent> {
    override fun toDomainModel(): PayComponent {

        // Each missing value gets a neutral default: 0.0 for amounts, false for flags and an empty
        // string for text, so a record carrying only payCode maps to amount 0.0 and status false.
        val amount1: Double = amount ?: 0.0
        // formula keeps whatever shape Moshi produced for the untyped field; only null is
        // replaced, and then by an empty string.
        val formula1: Any = formula ?: ""
        val isFormulaApplicable1: Boolean = isFormulaApplicable ?: false
        val payAmount1: Double = payAmount ?: 0.0
        val payCode1: String = payCode ?: ""
        val payDescription1: String = payDescription ?: ""
        val remarks1: String = remarks ?: ""
        val status1: Boolean = status ?: false

        return PayComponent(
            payCode = payCode1,
            payDescription = payDescription1,
            amount = amount1,
            payAmount = payAmount1,
            isFormulaApplicable = isFormulaApplicable1,
            formula = formula1,
            remarks = remarks1,
            status = status1
        )
    }
}
