/*
 * Gson-mapped employee parameters; budgetRequestId is 0 unless the caller passes one.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class BudgetParam(
    @SerializedName("budgetRequestId")
    val budgetRequestId: Int = 0,
    @SerializedName("employeeId")
    val employeeId: Int
)
