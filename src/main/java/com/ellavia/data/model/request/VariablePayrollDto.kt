/*
 * Holds one variable-payroll record read from JSON, with every field optional, and turns it into a
 * domain VariablePayroll whose fields are never null.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.VariablePayroll
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The annotation makes Moshi use a generated adapter for this class, and each Json name equals its
 * property name.
 */
@JsonClass(generateAdapter = true)
data class VariablePayrollDto(
    @Json(name = "alreadyPaidAmount")
    val alreadyPaidAmount: Double? = null,
    @Json(name = "balanceAmount")
    val balanceAmount: Double? = null,
    @Json(name = "documentRequiredOnRequest")
    val documentRequiredOnRequest: Boolean? = null,
    @Json(name = "eligibilityAmount")
    val eligibilityAmount: Double? = null,
    @Json(name = "fileName")
    val fileName: String? = null,
    @Json(name = "isPartOfCostToCompany")
    val isPartOfCostToCompany: Boolean? = null,
    @Json(name = "uploadedFileName")
    val uploadedFileName: String? = null
) : BaseDto<VariablePayroll> {

    /**
     * Null amounts become 0.0, flags become false and names become an empty string, so a payload
     * without balanceAmount maps to 0.0, the same as an explicit zero.
     */
    override fun toDomainModel(): VariablePayroll {
        return VariablePayroll(
            alreadyPaidAmount = alreadyPaidAmount ?: 0.0,
            balanceAmount = balanceAmount ?: 0.0,
            documentRequiredOnRequest = documentRequiredOnRequest ?: false,
            eligibilityAmount = eligibilityAmount ?: 0.0,
            fileName = fileName ?: "",
            isPartOfCostToCompany = isPartOfCostToCompany ?: false,
            uploadedFileName = uploadedFileName ?: ""
        )
    }
}
