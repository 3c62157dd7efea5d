/*
 * Holds one employee's statutory payroll settings: flags for which schemes apply (provident fund,
 * state insurance, professional tax, bonus, gratuity, labour welfare, pension), plus their
 * numbers, percentages, limits, pay modes and bank branches. Nearly every field is a nullable var
 * defaulting to null, so a partly filled record is normal and null means "not set". Two methods
 * turn stored date strings into effective dates through DateTimeUtil.efectiveDate. arbyDate also
 * writes back to atalPensionStartDate, so calling it changes the object's state.
 */
package com.ellavia.domain.model.statutory

import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.DateTimeUtil

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including
 * atalPensionStartDate, which arbyDate can rewrite. Only employeeInfo must be supplied.
 * providentFundPercent is non-null with a default of 0.0, so an unset percentage cannot be told
 * apart from an explicit zero.
 */
data class Statutory(
    val employeeInfo: EmployeeInfo,
    var status: Boolean? = null,
    var providentFundStatus: Boolean? = null,
    var employeeStateInsuranceStatus: Boolean? = null,
    var professionalTaxStatus: Boolean? = null,
    var bonusStatus: Boolean? = null,
    var payMode: String? = null,
    var payModeReimbursement: String? = null,
    var salaryBankBranchAlias: String? = null,
    var reimbursementBankBranchAlias: String? = null,
    var isStatutoryExists: Boolean? = null,
    var limitProvidentFund: Boolean? = null,
    var limitEmployerProvidentFund: Boolean? = null,
    var candidateId: Int? = null,
    var uploadedFileName: String? = null,
    var uploadedFilePath: String? = null,
    var offerUploadedFileName: String? = null,
    var offerUploadedFilePath: String? = null,
    var showDetailsOnEmployee: Boolean? = null,
    var laborWelfareFundStatus: Boolean? = null,
    var newEmployeeStatutoryAvailable: Boolean? = null,
    var panAdhaarLinked: Boolean? = null,
    var currency: String? = null,
    var pranNumber: String? = null,
    var employeeId: String? = null,
    var providentFundApplicable: Boolean? = null,
    var employeeStateInsuranceApplicable: Boolean? = null,
    var professionalTaxApplicable: Boolean? = null,
    var bonusApplicable: Boolean? = null,
    var gratuityApplicable: Boolean? = null,
    var laborWelfareFundApplicable: Boolean? = null,
    var pensionApplicable: Boolean? = null,
    var voluntaryProvidentFundApplicable: Boolean? = null,
    var nationalPensionSchemeApplicable: Boolean? = null,
    var nationalPensionSchemedPercent: Double? = null,
    var voluntaryProvidentFundAmount: Double? = null,
    var voluntaryProvidentFundPercentage: Double? = null,
    var prorateVoluntaryProvidentFund: Boolean? = null,
    var minimumVoluntaryProvidentFund: Double? = null,
    var employeeStateInsuranceNumber: String? = null,
    var employeeStateInsuranceDispensaryName: String? = null,
    var providentFundNumber: String? = null,
    var universalAccountNumber: String? = null,
    var gratuityPartOfCastToCompany: Boolean? = null,
    var pensionNumber: String? = null,
    var providentFundGrossLimit: String? = null,
    var employerProvidentFundGrossLimit: String? = null,
    var joiningDateForForm5: String? = null,
    var leavingDateForForm10: String? = null,
    var payModeCode: String? = null,
    var payModeCodeReimbursement: String? = null,
    var salaryBankBranchCode: String? = null,
    var reimbursementBankBranchCode: String? = null,
    var taxRegime: String? = null,
    var copyDetails: Boolean? = null,
    var salaryStructureSaved: Boolean? = null,
    var providentFundPercent: Double = 0.0,
    var accountOneProvidentFundPercent: Double? = null,
    var accountTenProvidentFundPercent: Double? = null,
    var nationalPensionConfigurationAmount: Double? = null,
    var nationalPensionPercentage: Boolean? = null,

    var prorateNationalPensionConfigurationAmount: Boolean? = null,
    var minimumNationalPensionConfigurationAmount: Double? = null,
    var atalPension: Boolean? = null,
    var atalPensionScheme: Boolean? = null,
    var atalPensionStartDate: String? = null,
    var dateOfJoiningGratuity: String? = null,
    var providentFundProrate: Boolean? = null,
    var providentFundLimitProrate: Boolean? = null,
    var labourWelfareFundProcess: String? = null,
    var pensionLimit: Double? = null,
    var employeeStateInsuranceSubunitcode: String? = null,
    var taskId: String = "",

    var voluntaryProvidentFundEffectiveDate:String? = null
) {
    // Falls back to the gratuity joining date when no start date is set, storing it on the instance.
    fun arbyDate(): String {
        // isNullOrEmpty treats both null and an empty string as missing. If dateOfJoiningGratuity
        // is also null, the field simply stays null after the assignment.
        if (atalPensionStartDate.isNullOrEmpty()) {
            atalPensionStartDate = dateOfJoiningGratuity
        }
        // When both dates are missing, the elvis operator hands efectiveDate an empty string
        // instead of null.
        return DateTimeUtil.efectiveDate(date = atalPensionStartDate ?: "")
    }
    // Unlike arbyDate, this has no fallback date and never modifies the instance. A null
    // voluntaryProvidentFundEffectiveDate is passed on as an empty string.
    fun getEffectiveDate():String{
        return DateTimeUtil.efectiveDate(date = voluntaryProvidentFundEffectiveDate ?: "")
    }
}
