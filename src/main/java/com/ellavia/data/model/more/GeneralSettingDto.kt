package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.GeneralSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralSettingDto(
    @Json(name = "allowPaymentAfterChallan")
    val allowPaymentAfterChallan: Boolean? = null,
    @Json(name = "bonusLimit")
    val bonusLimit: Double? = null,
    @Json(name = "calculateHouseAnnually")
    val calculateHouseAnnually: Boolean? = null,
    @Json(name = "controlName")
    val controlName: Any? = null,
    @Json(name = "costToCompanyPassword")
    val costToCompanyPassword: Boolean? = null,
    @Json(name = "ensureBasicWageLimitInCostToCompany")
    val ensureBasicWageLimitInCostToCompany: Boolean? = null,
    @Json(name = "historicalCostToCompany")
    val historicalCostToCompany: Boolean? = null,
    @Json(name = "ensureMinimumWage")
    val ensureMinimumWage: Boolean? = null,
    @Json(name = "fixedBonus")
    val fixedBonus: Boolean? = null,
    @Json(name = "houseAnnuallySettingSaved")
    val houseAnnuallySettingSaved: Boolean? = null,
    @Json(name = "houseRentExemptionUpToPaidRent")
    val houseRentExemptionUpToPaidRent: Boolean? = null,
    @Json(name = "implementationDate")
    val implementationDate: String? = null,
    @Json(name = "investmentEditAllowed")
    val investmentEditAllowed: Boolean? = null,
    @Json(name = "isCosttoCompanyNotApplicable")
    val isCosttoCompanyNotApplicable: Boolean? = null,
    @Json(name = "isGenerateAppointmentLetter")
    val isGenerateAppointmentLetter: Boolean? = null,
    @Json(name = "isGenerateContractLetter")
    val isGenerateContractLetter: Boolean? = null,
    @Json(name = "isGenerateLetterAfterSalaryRevision")
    val isGenerateLetterAfterSalaryRevision: Boolean? = null,
    @Json(name = "leaveCashDays")
    val leaveCashDays: Double? = null,
    @Json(name = "leaveExemption")
    val leaveExemption: Double? = null,
    @Json(name = "loanEdit")
    val loanEdit: Boolean? = null,
    @Json(name = "loanInterestEdit")
    val loanInterestEdit: Boolean? = null,
    @Json(name = "mandatoryInvestmentProof")
    val mandatoryInvestmentProof: Boolean? = null,
    @Json(name = "overtimePartOfGross")
    val overtimePartOfGross: Boolean? = null,
    @Json(name = "overwritePFEmployeeLevel")
    val overwritePFEmployeeLevel: Boolean? = null,
    @Json(name = "payArrearWithSalary")
    val payArrearWithSalary: Boolean? = null,
    @Json(name = "schedulePayroll")
    val schedulePayroll: Int? = null,
    @Json(name = "settlementTriggerDays")
    val settlementTriggerDays: Int? = null,
    @Json(name = "showDetailsOnEmployee")
    val showDetailsOnEmployee: Boolean? = null,
    @Json(name = "showTaxCalculatorOnInvestment")
    val showTaxCalculatorOnInvestment: Boolean? = null,
    @Json(name = "slipPassword")
    val slipPassword: Boolean? = null,
    @Json(name = "specialAllowancePartOfProvidentFund")
    val specialAllowancePartOfProvidentFund: Boolean? = null,
    @Json(name = "specialAllowanceRename")
    val specialAllowanceRename: String? = null,
    @Json(name = "statutoryDetailsFromEmployee")
    val statutoryDetailsFromEmployee: Boolean? = null,
    @Json(name = "verifyBankAccount")
    val verifyBankAccount: Boolean? = null,
    @Json(name = "isFormSixteen")
    val isFormSixteen: Boolean? = null,
    @Json(name = "attachmentsInReimbursement")
    val attachmentsInReimbursement : Boolean? = null,
    @Json(name = "enableLoanGuarantor")
    val enableLoanGuarantor : Boolean? = null,
    @Json(name = "houseRentAllowanceFormDeclaration")
    val houseRentAllowanceFormDeclaration : Boolean? = null,
    @Json(name = "configureSalaryBank")
    val configureSalaryBank : Boolean? = null,
    @Json(name = "landlordPanMandatory")
    val landlordPanMandatory : Boolean? = null,
    @Json(name = "numberOfLanderAllow")
    val numberOfLanderAllow : Int? = null,
    @Json(name = "allowChangeTaxregime")
    val allowChangeTaxRegime : Boolean? = null

) : BaseDto<GeneralSetting> {
    // Builds the domain object from fourteen of the properties, replacing null with false for each
    // flag and with 0 for numberOfLanderAllow. As a result, a key that is absent and a key that is
    // explicitly false cannot be told apart once the values are mapped. For example, the payload
    // {"allowChangeTaxregime": true, "numberOfLanderAllow": 2} yields allowChangeTaxRegime = true,
    // numberOfLanderAllow = 2, and every other mapped flag false. The differently cased
    // isCosttoCompanyNotApplicable is passed on as isCostToCompanyNotApplicable, so the domain
    // model uses the corrected casing.
    override fun toDomainModel() = GeneralSetting(
        costToCompanyPassword = costToCompanyPassword ?: false,
        isCostToCompanyNotApplicable = isCosttoCompanyNotApplicable ?: false,
        overwritePFEmployeeLevel = overwritePFEmployeeLevel ?: false,
        showDetailsOnEmployee = showDetailsOnEmployee ?: false,
        isFormSixteen = isFormSixteen ?: false,
        attachmentsInReimbursement = attachmentsInReimbursement ?: false,
        enableLoanGuarantor = enableLoanGuarantor ?: false,
        houseRentAllowanceFormDeclaration = houseRentAllowanceFormDeclaration ?: false,
        numberOfLanderAllow = numberOfLanderAllow ?: 0,
        configureSalaryBank = configureSalaryBank ?: false,
        mandatoryInvestmentProof = mandatoryInvestmentProof ?: false,
        landlordPanMandatory = landlordPanMandatory ?: false,
        historicalCostToCompany = historicalCostToCompany ?: false,
        allowChangeTaxRegime = allowChangeTaxRegime ?: false
    )
}
