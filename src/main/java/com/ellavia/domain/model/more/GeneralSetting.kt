/*
 * Holds a flat, immutable set of boolean switches and one integer count, with equality, copy and
 * destructuring generated from the constructor. No defaults are declared, so every field must be
 * supplied.
 */
package com.ellavia.domain.model.more

data class GeneralSetting(
    val costToCompanyPassword: Boolean,
    val isCostToCompanyNotApplicable: Boolean,
    val overwritePFEmployeeLevel: Boolean,
    val showDetailsOnEmployee: Boolean,
    val isFormSixteen: Boolean,
    val attachmentsInReimbursement: Boolean,
    val enableLoanGuarantor: Boolean,
    val houseRentAllowanceFormDeclaration: Boolean,
    val numberOfLanderAllow: Int,
    val configureSalaryBank: Boolean,
    val mandatoryInvestmentProof: Boolean,
    val landlordPanMandatory: Boolean,
    val historicalCostToCompany: Boolean,
    val allowChangeTaxRegime: Boolean
)
