package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.SalaryStructureOtherDetailsEntity
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalaryStructureOtherDetailsEntityDto(
    @Json(name = "account1") val account1: Double? = null,
    @Json(name = "account10") val account10: Double? = null,
    @Json(name = "actualProvidentFundGrossAmount") val actualProvidentFundGrossAmount: Double? = null,
    @Json(name = "adminCharges") val adminCharges: Double? = null,
    @Json(name = "allowanceTags") val allowanceTags: Any? = null,
    @Json(name = "arrearEffectiveDate") val arrearEffectiveDate: String? = null,
    @Json(name = "contribution") val contribution: Double? = null,
    @Json(name = "costToCompany") val costToCompany: Double? = null,
    @Json(name = "differenceWithCostToCompany") val differenceWithCostToCompany: Double? = null,
    @Json(name = "employeeEmployeeStateInsuranceAmount") val employeeEmployeeStateInsuranceAmount: Double? = null,
    @Json(name = "employeeId") val employeeId: Int? = null,
    @Json(name = "employeeLaborWelfareFund") val employeeLaborWelfareFund: Double? = null,
    @Json(name = "employeeLaborWelfareFundAmount") val employeeLaborWelfareFundAmount: Double? = null,
    @Json(name = "employeeProvidentFundAmount") val employeeProvidentFundAmount: Double? = null,
    @Json(name = "employeeVoluntaryProvidentFundAmount") val employeeVoluntaryProvidentFundAmount: Double? = null,
    @Json(name = "employerEmployeeStateInsuranceAmount") val employerEmployeeStateInsuranceAmount: Double? = null,
    @Json(name = "employerLaborWelfareFund") val employerLaborWelfareFund: Double? = null,
    @Json(name = "employerLaborWelfareFundAmount") val employerLaborWelfareFundAmount: Double? = null,
    @Json(name = "employerProvidentFund") val employerProvidentFund: Double? = null,
    @Json(name = "flexiBenefitAmount") val flexiBenefitAmount: Double? = null,
    @Json(name = "flexiBenefitApplicable") val flexiBenefitApplicable: Boolean? = null,
    @Json(name = "gratuity") val gratuity: Double? = null,
    @Json(name = "grossAmount") val grossAmount: Double? = null,
    @Json(name = "initiateRevisionLetter") val initiateRevisionLetter: Boolean? = null,
    @Json(name = "laborWelfareFund") val laborWelfareFund: Double? = null,
    @Json(name = "nationalPensionScheme") val nationalPensionScheme: Double? = null,
    @Json(name = "netTakeHomeBeforeTax") val netTakeHomeBeforeTax: Double? = null,
    @Json(name = "otherBenefits") val otherBenefits: Double? = null,
    @Json(name = "payGroup") val payGroup: Int? = null,
    @Json(name = "payGroupName") val payGroupName: Any? = null,
    @Json(name = "pensionFundRate") val pensionFundRate: Double? = null,
    @Json(name = "rateEmployeeStateInsurance") val rateEmployeeStateInsurance: Double? = null,
    @Json(name = "recurringDeductions") val recurringDeductions: Double? = null,
    @Json(name = "remarks") val remarks: Any? = null,
    @Json(name = "requestSource") val requestSource: Any? = null,
    @Json(name = "salaryComponentDetails") val salaryComponentDetails: Any? = null,
    @Json(name = "salaryEffectiveDate") val salaryEffectiveDate: String? = null,
    @Json(name = "salaryTags") val salaryTags: Any? = null
): BaseDto<SalaryStructureOtherDetailsEntity>{
    // Builds the entity field by field with the Elvis operator: null Doubles become 0.0, null Ints
    // become 0 and null Booleans become false, so a value absent from the JSON looks the same as a
    // real zero afterwards. For example, a null grossAmount gives 0.0, while 45000.0 passes
    // through unchanged. The domain's employeeProvidentFund comes from
    // employeeProvidentFundAmount, while employeeLaborWelfareFund comes from the property of the
    // same name, not from employeeLaborWelfareFundAmount, so keep these pairings when adding
    // fields. Date strings go through toClearanceDateTime only when they are non-null.
    override fun toDomainModel(): SalaryStructureOtherDetailsEntity {
        // If either date is null, it falls back to currentTime() at
        // the moment of the call. Mapping the same DTO twice can therefore give different dates,
        // as each call reads the clock anew.
        return SalaryStructureOtherDetailsEntity(
            actualProvidentFundGrossAmount = actualProvidentFundGrossAmount ?: 0.0,
            adminCharges = adminCharges ?: 0.0,
            arrearEffectiveDate = arrearEffectiveDate?.toClearanceDateTime() ?: currentTime(),
            employeeId = employeeId ?: 0,
            employerProvidentFund = employerProvidentFund ?: 0.0,
            gratuity = gratuity ?: 0.0,
            grossAmount = grossAmount ?: 0.0,
            initiateRevisionLetter = initiateRevisionLetter ?: false,
            laborWelfareFund = laborWelfareFund ?: 0.0,
            payGroup = payGroup ?: 0,
            rateEmployeeStateInsurance = rateEmployeeStateInsurance ?: 0.0,
            recurringDeductions = recurringDeductions ?: 0.0,
            salaryEffectiveDate = salaryEffectiveDate?.toClearanceDateTime() ?: currentTime(),
            costToCompany = costToCompany ?: 0.0,
            nationalPensionScheme = nationalPensionScheme ?: 0.0,
            employerEmployeeStateInsuranceAmount = employerEmployeeStateInsuranceAmount ?: 0.0,
            employeeProvidentFund = employeeProvidentFundAmount ?: 0.0,
            employeeLaborWelfareFund = employeeLaborWelfareFund ?: 0.0,
            employeeVoluntaryProvidentFundAmount = employeeVoluntaryProvidentFundAmount ?: 0.0,
            employeeEmployeeStateInsuranceAmount = employeeEmployeeStateInsuranceAmount ?: 0.0,
            flexiBenefitAmount = flexiBenefitAmount ?: 0.0,
            employerLaborWelfareFund = employerLaborWelfareFund ?: 0.0,
            flexiBenefitApplicable = flexiBenefitApplicable ?: false,
            differenceWithCostToCompany = differenceWithCostToCompany ?: 0.0
        )
    }
}
