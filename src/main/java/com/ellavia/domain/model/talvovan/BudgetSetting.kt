package com.ellavia.domain.model.talvovan

import org.joda.time.DateTime

/**
 * The budget settings: the period, the financial year's first month and the budget dimensions.
 */
data class BudgetSetting(
    val budgetPeriod: String,
    val budgetSettingId: Int,
    val createdBy: Int,
    val createdDate: DateTime,
    val dimensionOneOrganizationKey: Int,
    val dimensionTwoOrganizationKey: Int,
    val financialStartMonth: Int,
    val isActive: Boolean
)
