package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.more.EmpStatutory
import com.ellavia.domain.util.toCorrectValue
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class EmpStatutoryDto(
    @Json(name="accountOneProvidentFundPercent")
    val accountOneProvidentFundPercent: Double?=null,
    @Json(name="accountTenProvidentFundPercent")
    val accountTenProvidentFundPercent: Double?=null,
    @Json(name="bonusApplicable")
    val bonusApplicable: Boolean?=null,
    @Json(name="bonusStatus")
    val bonusStatus: Boolean?=null,
    @Json(name="branchName")
    val branchName: String?=null,
    @Json(name="businessUnitName")
    val businessUnitName: String?=null,
    @Json(name="candidateId")
    val candidateId: Int?=null,
    @Json(name="companyName")
    val companyName: String?=null,
    @Json(name="copyDetails")
    val copyDetails: Boolean?=null,
    @Json(name="departmentName")
    val departmentName: String?=null,
    @Json(name="designationName")
    val designationName: String?=null,
    @Json(name="employeeStateInsuranceApplicable")
    val employeeStateInsuranceApplicable: Boolean?=null,
    @Json(name="employeeStateInsuranceDispensaryName")
    val employeeStateInsuranceDispensaryName: String?=null,
    @Json(name="employeeStateInsuranceNumber")
    val employeeStateInsuranceNumber: String?=null,
    @Json(name="employeeStateInsuranceStatus")
    val employeeStateInsuranceStatus: Boolean?=null,
    @Json(name="employerProvidentFundGrossLimit")
    val employerProvidentFundGrossLimit: String?=null,
    @Json(name="fullName")
    val fullName: String?=null,
    @Json(name="gradeName")
    val gradeName: String?=null,
    @Json(name="gratuityApplicable")
    val gratuityApplicable: Boolean?=null,
    @Json(name="gratuityPartOfCastToCompany")
    val gratuityPartOfCastToCompany: Boolean?=null,
    @Json(name="isStatutoryExists")
    val isStatutoryExists: Boolean?=null,
    @Json(name="joiningDateForForm5")
    val joiningDateForForm5: String?=null,
    @Json(name="laborWelfareFundApplicable")
    val laborWelfareFundApplicable: Boolean?=null,
    @Json(name="laborWelfareFundStatus")
    val laborWelfareFundStatus: Boolean?=null,
    @Json(name="leavingDateForForm10")
    val leavingDateForForm10: String?=null,
    @Json(name="levelName")
    val levelName: String?=null,
    @Json(name="limitEmployerProvidentFund")
    val limitEmployerProvidentFund: Boolean?=null,
    @Json(name="limitProvidentFund")
    val limitProvidentFund: Boolean?=null,
    @Json(name="nationalPensionSchemeApplicable")
    val nationalPensionSchemeApplicable: Boolean?=null,
    @Json(name="nationalPensionSchemedPercent")
    val nationalPensionSchemedPercent: Double?=null,
    @Json(name="newEmployeeStatutoryAvailable")
    val newEmployeeStatutoryAvailable: Boolean?=null,
    @Json(name="offerUploadedFileName")
    val offerUploadedFileName: Any?=null,
    @Json(name="offerUploadedFilePath")
    val offerUploadedFilePath: Any?=null,
    @Json(name="payMode")
    val payMode: String?=null,
    @Json(name="payModeCode")
    val payModeCode: String?=null,
    @Json(name="payModeCodeReimbursement")
    val payModeCodeReimbursement: String?=null,
    @Json(name="payModeReimbursement")
    val payModeReimbursement: String?=null,
    @Json(name="pensionApplicable")
    val pensionApplicable: Boolean?=null,
    @Json(name="pensionNumber")
    val pensionNumber: String?=null,
    @Json(name="professionalTaxApplicable")
    val professionalTaxApplicable: Boolean?=null,
    @Json(name="professionalTaxStatus")
    val professionalTaxStatus: Boolean?=null,
    @Json(name="providentFundApplicable")
    val providentFundApplicable: Boolean?=null,
    @Json(name="providentFundGrossLimit")
    val providentFundGrossLimit: String?=null,
    @Json(name="providentFundNumber")
    val providentFundNumber: String?=null,
    @Json(name="providentFundPercent")
    val providentFundPercent: Double?=null,
    @Json(name="providentFundStatus")
    val providentFundStatus: Boolean?=null,
    @Json(name="reimbursementBankBranchAlias")
    val reimbursementBankBranchAlias: Any?=null,
    @Json(name="reimbursementBankBranchCode")
    val reimbursementBankBranchCode: String?=null,
    @Json(name="salaryBankBranchAlias")
    val salaryBankBranchAlias: Any?=null,
    @Json(name="salaryBankBranchCode")
    val salaryBankBranchCode: String?=null,
    @Json(name="salaryStructureSaved")
    val salaryStructureSaved: Boolean?=null ,
    @Json(name="showDetailsOnEmployee")
    val showDetailsOnEmployee: Boolean?=null,
    @Json(name="status")
    val status: Boolean?=null,
    @Json(name="subBranchName")
    val subBranchName: String?=null,
    @Json(name="subDepartmentName")
    val subDepartmentName: String?=null,
    @Json(name="taxRegime")
    val taxRegime: String?=null,
    @Json(name="universalAccountNumber")
    val universalAccountNumber: String?=null,
    @Json(name="uploadedFilePath")
    val uploadedFilePath: Any?=null,
    @Json(name="voluntaryProvidentFundAmount")
    val voluntaryProvidentFundAmount: Double?=null,
    @Json(name="voluntaryProvidentFundApplicable")
    val voluntaryProvidentFundApplicable: Boolean?=null,
    @Json(name="voluntaryProvidentFundEffectiveDate")
    val voluntaryProvidentFundEffectiveDate: String?=null,
    @Json(name="voluntaryProvidentFundPercentage")
    val voluntaryProvidentFundPercentage: Double?=null,
    @Json(name="nationalPensionConfigurationAmount")
    val nationalPensionConfigurationAmount: Double?=null,
    @Json(name="nationalPensionPercentage")
    val nationalPensionPercentage: Boolean?=null
): BaseDetailDto(),BaseDto<EmpStatutory> {
    // Builds EmpStatutory by passing every field as a named argument, so the order of the lines
    // does not matter. Nulls are replaced by a fixed default for each type: false for Booleans,
    // the empty string for Strings and 0 for candidateId and employeeId. For example, a response
    // with no "bonusApplicable" key and "pensionNumber": null gives bonusApplicable = false and
    // pensionNumber = "". After this step the domain object cannot tell a missing flag from a real
    // false, or a missing text from a real empty one. Code that needs that difference must check
    // the DTO instead. The branch, department, designation, grade, level and sub-unit codes,
    // employeeId and employeePhoto are read unqualified from members that come through the
    // supertypes.
    override fun toDomainModel(): EmpStatutory {
        // Each Double first falls back to 0.0 and is then passed through toCorrectValue, so even a
        // missing percentage or amount goes through that conversion. For example, a null
        // providentFundPercent becomes toCorrectValue(0.0). The three date strings go through
        // toClearanceDateTime only when they are present. For joiningDateForForm5 and
        // voluntaryProvidentFundEffectiveDate, a null string falls back to Joda's no-argument
        // DateTime(), which is the current instant in the default time zone. That means a missing
        // date turns into the time of mapping, and mapping the same DTO twice gives different
        // values. leavingDateForForm10 has no fallback and stays null when absent, so EmpStatutory
        // must accept a null leaving date and its readers must handle one.
        return EmpStatutory(
            accountOneProvidentFundPercent = toCorrectValue(accountOneProvidentFundPercent?:0.0),
            accountTenProvidentFundPercent =toCorrectValue(accountTenProvidentFundPercent?:0.0),
            bonusApplicable =bonusApplicable?:false,
            bonusStatus = bonusStatus?:false,
            branchCode =branchCode?:"",
            branchName =branchName?:"",
            businessUnitName =businessUnitName?:"",
            candidateId =candidateId?:0,
            companyName =companyName?:"",
            copyDetails =copyDetails?:false,
            departmentCode =departmentCode?:"",
            departmentName  =departmentName?:"",
            designationCode =designationCode?:"",
            designationName =designationName?:"",
            employeeId =employeeId?:0,
            employeePhoto =employeePhoto?:"",
            employeeStateInsuranceApplicable =employeeStateInsuranceApplicable?:false,
            employeeStateInsuranceStatus = employeeStateInsuranceStatus?:false,
            employerProvidentFundGrossLimit =employerProvidentFundGrossLimit?:"",
            employeeStateInsuranceNumber =employeeStateInsuranceNumber?:"",
            employeeStateInsuranceDispensaryName =employeeStateInsuranceDispensaryName?:"",
            fullName =fullName?:"",
            gradeCode =gradeCode?:"",
            gradeName   =gradeName?:"",
            gratuityApplicable =gratuityApplicable?:false,
            gratuityPartOfCastToCompany =gratuityPartOfCastToCompany?:false,
            isStatutoryExists =isStatutoryExists?:false,
            joiningDateForForm5 =joiningDateForForm5?.toClearanceDateTime() ?:DateTime(),
            laborWelfareFundApplicable =laborWelfareFundApplicable?:false,
            laborWelfareFundStatus  = laborWelfareFundStatus?:false,
            leavingDateForForm10  = leavingDateForForm10?.toClearanceDateTime(),
            levelCode =levelCode?:"",
            levelName   =levelName?:"",
            limitEmployerProvidentFund =limitEmployerProvidentFund?:false,
            limitProvidentFund =limitProvidentFund?:false,
            nationalPensionSchemeApplicable =nationalPensionSchemeApplicable?:false,
            nationalPensionSchemedPercent   =toCorrectValue(nationalPensionSchemedPercent?:0.0),
            newEmployeeStatutoryAvailable =newEmployeeStatutoryAvailable?:false,
            payMode =payMode?:"",
            payModeCode =payModeCode?:"",
            payModeCodeReimbursement =payModeCodeReimbursement?:"",
            payModeReimbursement   =payModeReimbursement?:"",
            pensionApplicable =pensionApplicable?:false,
            pensionNumber =pensionNumber?:"",
            professionalTaxApplicable =professionalTaxApplicable?:false,
            professionalTaxStatus =professionalTaxStatus?:false,
            providentFundApplicable =providentFundApplicable?:false,
            providentFundGrossLimit =providentFundGrossLimit?:"",
            providentFundNumber   =providentFundNumber?:"",
            providentFundPercent =toCorrectValue(providentFundPercent?:0.0),
            providentFundStatus = providentFundStatus?:false,
            reimbursementBankBranchCode = reimbursementBankBranchCode?:"",
            salaryBankBranchCode = salaryBankBranchCode?:"",
            salaryStructureSaved =salaryStructureSaved?:false,
            showDetailsOnEmployee =showDetailsOnEmployee?:false,
            status =status?:false,
            subBranchCode =subBranchCode?:"",
            subBranchName =subBranchName?:"",
            subDepartmentCode =subDepartmentCode?:"",
            subDepartmentName =subDepartmentName?:"",
            taxRegime =taxRegime?:"",
            universalAccountNumber =universalAccountNumber?:"",
            voluntaryProvidentFundAmount =toCorrectValue(voluntaryProvidentFundAmount?:0.0),
            voluntaryProvidentFundApplicable =voluntaryProvidentFundApplicable?:false,
            voluntaryProvidentFundPercentage =toCorrectValue(voluntaryProvidentFundPercentage?:0.0),
            voluntaryProvidentFundEffectiveDate =voluntaryProvidentFundEffectiveDate?.toClearanceDateTime()?: org.joda.time.DateTime(),
            nationalPensionConfigurationAmount =toCorrectValue(nationalPensionConfigurationAmount?:0.0),
            nationalPensionPercentage = nationalPensionPercentage?:false
        )
    }

}
