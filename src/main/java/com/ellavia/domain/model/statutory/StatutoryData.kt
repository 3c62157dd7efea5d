/*
 * Holds one employee's statutory payroll settings (provident fund, state insurance, pension,
 * gratuity, tax regime, bank codes) as a plain mutable value with no logic of its own.
 */
package com.ellavia.domain.model.statutory

/**
 * Every constructor parameter has a default, so StatutoryData() builds an empty record. Null marks
 * a setting not given, but taskId starts as an empty string and providentFundPercent as 0.0, so
 * for those two an unset value looks like a real one. Amounts, limits and dates are kept as
 * unparsed strings, and some percentages are String while others are Double, so callers convert
 * them. As a data class, equals, hashCode and copy cover all these vars, so changing a field after
 * using the object as a map key or set member changes its hash.
 */
data class StatutoryData(
    var taskId: String="",
    var bonusApplicable: Boolean? = null,
    var employeeStateInsuranceApplicable:Boolean? = null,
    var employeeStateInsuranceDispensaryName:String? = null,
    var employeeStateInsuranceNumber:String? = null,
    var employerProvidentFundGrossLimit:String? = null,
    var gratuityApplicable:Boolean? = null,
    var gratuityPartOfCastToCompany:Boolean? = null,
    var joiningDateForForm5:String? = null,
    var laborWelfareFundApplicable:Boolean? = null,
    var leavingDateForForm10:String? = null,
    var nationalPensionSchemeApplicable:Boolean? = null,
    var nationalPensionSchemedPercent:Double? = null,
    var  payModeCodeReimbursement:String? = null,
    var payModeCode:String? = null,
    var pensionApplicable:Boolean? = null,
    var pensionNumber:String? = null,
    var professionalTaxApplicable:Boolean? = null,
    var providentFundApplicable:Boolean? = null,
    var providentFundGrossLimit:String? = null,
    var providentFundNumber:String? = null,
    var reimbursementBankBranchCode:String? = null,
    var salaryBankBranchCode:String? = null,
    var taxRegime:String? = null,
    var universalAccountNumber:String? = null,
    var voluntaryProvidentFundAmount:String? = null,
    var voluntaryProvidentFundApplicable:Boolean? = null,
    var voluntaryProvidentFundPercentage:Double? = null,
    var employeeId: String? = null,
    var voluntaryProvidentFundEffectiveDate: String? = null,
    var copyDetails:Boolean? = null,
    var salaryStructureSaved:Boolean? = null,
    var providentFundPercent:Double = 0.0,
    var accountTenProvidentFundPercent: String? = null,
    var accountOneProvidentFundPercent: String? = null,
    var nationalPensionConfigurationAmount: String? = null,
    var nationalPensionPercentage:Boolean? = null,
    var atalPension: Boolean? = null,
    var atalPensionScheme: Boolean? = null,
    var atalPensionStartDate: String? = null,
    var prorateNationalPensionConfigurationAmount: Boolean? = null,
    var minimumNationalPensionConfigurationAmount: String? = null,
    var prorateVoluntaryProvidentFund:Boolean? = null,
    var minimumVoluntaryProvidentFund:String? = null,
    var currency:String? = null,
    var pranNumber:String? = null,
    var panAdhaarLinked:Boolean? = null,
    var employeeStateInsuranceSubunitcode:String? = null,
)
