package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.SalaryComponentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class at build time. Every property is nullable and
 * defaults to null, so a payload that leaves out a key or sends an explicit null still parses
 * instead of failing. The two cases end up the same.
 */
@JsonClass(generateAdapter = true)
data class SalaryComponentEntityDto(
    @Json(name = "amount")
    val amount: Double? = null,
    @Json(name = "calculateRuntime")
    val calculateRuntime: Boolean? = null,
    @Json(name = "effectiveEndDate")
    val effectiveEndDate: String? = null,
    @Json(name = "employeeStateInsuranceGrossPart")
    val employeeStateInsuranceGrossPart: Boolean? = null,
    @Json(name = "flexiType")
    val flexiType: Any? = null,
    @Json(name = "formula")
    val formula: String? = null,
    @Json(name = "headCode")
    val headCode: String? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "isPartOfFlexiBenefit")
    val isPartOfFlexiBenefit: Boolean? = null,
    @Json(name = "isReimbursement")
    val isReimbursement: Boolean? = null,
    @Json(name = "maximumFlexiAmount")
    val maximumFlexiAmount: Double? = null,
    @Json(name = "minimumFlexiAmount")
    val minimumFlexiAmount: Double? = null,
    @Json(name = "partOfCostToCompany")
    val partOfCostToCompany: Boolean? = null,
    @Json(name = "partOfEmployeeStateInsuranceRate")
    val partOfEmployeeStateInsuranceRate: Boolean? = null,
    @Json(name = "partOfGross")
    val partOfGross: Boolean? = null,
    @Json(name = "partOfProfessionalTax")
    val partOfProfessionalTax: Boolean? = null,
    @Json(name = "payCode")
    val payCode: String? = null,
    @Json(name = "payDescription")
    val payDescription: String? = null,
    @Json(name = "payPresenceDependent")
    val payPresenceDependent: Boolean? = null,
    @Json(name = "paySeq")
    val paySeq: Int? = null,
    @Json(name = "payType")
    val payType: String? = null,
    @Json(name = "payWithSalary")
    val payWithSalary: Boolean? = null,
    @Json(name = "providentFundGrossPart")
    val providentFundGrossPart: Boolean? = null,
    @Json(name = "salaryComponentEffectiveStartDate")
    val salaryComponentEffectiveStartDate: String? = null,
    @Json(name = "salaryComponentPaySlipOrder")
    val salaryComponentPaySlipOrder: Int? = null,
    @Json(name = "salaryRegisterShow")
    val salaryRegisterShow: Boolean? = null,
    @Json(name = "showOnPaySlip")
    val showOnPaySlip: Boolean? = null,
    @Json(name = "variablePayCode")
    val variablePayCode: Boolean? = null
) : BaseDto<SalaryComponentEntity> {

    // Each value passes through an elvis fallback: numbers fall back to 0.0 or 0, flags to false,
    // and text to an empty string. For example, a payload with only "payCode":"BASIC" and
    // "paySeq":null yields payCode "BASIC", paySeq 0, amount 0.0 and every flag false.
    override fun toDomainModel(): SalaryComponentEntity {
        // Arguments are passed by name, so their order here need not match the entity's
        // constructor. After mapping, a missing flag cannot be told apart from an explicit false,
        // nor a missing amount from a real 0.0.
        return SalaryComponentEntity(
            amount = amount ?: 0.0,
            calculateRuntime = calculateRuntime ?: false,
            maximumFlexiAmount = maximumFlexiAmount ?: 0.0,
            minimumFlexiAmount = minimumFlexiAmount ?: 0.0,
            partOfCostToCompany = partOfCostToCompany ?: false,
            partOfEmployeeStateInsuranceRate = partOfEmployeeStateInsuranceRate ?: false,
            payCode = payCode ?: "",
            payDescription = payDescription ?: "",
            payPresenceDependent = payPresenceDependent ?: false,
            paySeq = paySeq ?: 0,
            payType = payType ?: "",
            partOfGross = partOfGross ?: false,
            payWithSalary = payWithSalary ?: false,
            showOnPaySlip = showOnPaySlip ?: false,
            variablePayCode = variablePayCode ?: false,
            isReimbursement = isReimbursement ?: false,
            isActive = isActive ?: false,
            isPartOfFlexiBenefit = isPartOfFlexiBenefit ?: false,
            headCode = headCode ?: ""
        )
    }
}
