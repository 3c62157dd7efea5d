/*
 * Holds an employee's statutory payroll settings (provident fund, state insurance, gratuity,
 * pension, tax and pay modes) together with their organisational placement. Dates are Joda
 * DateTime values. The getters turn these dates and the gratuity flag into display strings, using
 * a day/month/year pattern. Only the leaving date may be null.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

private const val DATE_FORMAT = "dd/MM/yyyy"

/**
 * Percentages, limits and amounts are held as strings, so callers must parse them before doing any
 * arithmetic.
 */
data class EmpStatutory(
	val accountOneProvidentFundPercent: String,
	val accountTenProvidentFundPercent: String,
	val bonusApplicable: Boolean,
	val bonusStatus: Boolean,
	val branchCode: String,
	val branchName: String,
	val businessUnitName: String,
	val candidateId: Int,
	val companyName: String,
	val copyDetails: Boolean,
	val departmentCode: String,
	val departmentName: String,
	val designationCode: String,
	val designationName: String,
	val employeeId: Int,
	val employeePhoto: String,
	val employeeStateInsuranceApplicable: Boolean,
	val employeeStateInsuranceStatus: Boolean,
	val employerProvidentFundGrossLimit: String,
	val employeeStateInsuranceNumber: String,
	val employeeStateInsuranceDispensaryName: String,
	val fullName: String,
	val gradeCode: String,
	val gradeName: String,
	val gratuityApplicable: Boolean,
	val gratuityPartOfCastToCompany: Boolean,
	val isStatutoryExists: Boolean,
	val joiningDateForForm5: DateTime,
	val laborWelfareFundApplicable: Boolean,
	val laborWelfareFundStatus: Boolean,
	val leavingDateForForm10: DateTime?,
	val levelCode: String,
	val levelName: String,
	val limitEmployerProvidentFund: Boolean,
	val limitProvidentFund: Boolean,
	val nationalPensionSchemeApplicable: Boolean,
	val nationalPensionSchemedPercent: String,
	val newEmployeeStatutoryAvailable: Boolean,
	val payMode: String,
	val payModeCode: String,
	val payModeCodeReimbursement: String,
	val payModeReimbursement: String,
	val pensionApplicable: Boolean,
	val pensionNumber: String,
	val professionalTaxApplicable: Boolean,
	val professionalTaxStatus: Boolean,
	val providentFundApplicable: Boolean,
	val providentFundGrossLimit: String,
	val providentFundNumber: String,
	val providentFundPercent: String,
	val providentFundStatus: Boolean,
	val reimbursementBankBranchCode: String,
	val salaryBankBranchCode: String,
	val salaryStructureSaved: Boolean,
	val showDetailsOnEmployee: Boolean,
	val status: Boolean,
	val subBranchCode: String,
	val subBranchName: String,
	val subDepartmentCode: String,
	val subDepartmentName: String,
	val taxRegime: String,
	val universalAccountNumber: String,
	val voluntaryProvidentFundAmount: String,
	val voluntaryProvidentFundApplicable: Boolean,
	val voluntaryProvidentFundPercentage: String,
	val voluntaryProvidentFundEffectiveDate: DateTime,
	val nationalPensionConfigurationAmount: String,
	val nationalPensionPercentage: Boolean
){
	fun getGratuityInCTC():String{
		// Maps the flag to the literal text Yes or No, with no localisation.
		return if (gratuityPartOfCastToCompany) "Yes" else "No"
	}
	fun getJoinDate():String{
		// Passes the pattern dd/MM/yyyy to DateTimeUtil.formatDate.
		return DateTimeUtil.formatDate(joiningDateForForm5,"dd/MM/yyyy")
	}
	fun getLeaveDate():String{
		// A null leaving date gives an empty string and never reaches formatDate. The smart cast
		// after the null check works because the property is a val.
		return if (leavingDateForForm10!=null) DateTimeUtil.formatDate(leavingDateForForm10,"dd/MM/yyyy") else ""
	}
	fun getVoluntaryPfEffectiveDate():String{
		// Uses the same pattern as the join date, so both dates render alike.
		return DateTimeUtil.formatDate(voluntaryProvidentFundEffectiveDate,"dd/MM/yyyy")
	}
}
