/*
 * Gson payload pairing an optional salary date with employee variable salary entries.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Only the salary list must be supplied; salaryDate defaults to null.
 */
data class VariableRequestAction(
    @SerializedName("salaryDate")
    val salaryDate: String? = null,
    @SerializedName("employeeVariableSalary")
    val employeeVariableSalary: List<VariableRequestEmployeeSalary>
)
