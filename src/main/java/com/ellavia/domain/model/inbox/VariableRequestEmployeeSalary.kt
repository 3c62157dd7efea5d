/*
 * Describes one employee's variable pay entry as a Gson-mapped JSON object. Each SerializedName
 * fixes the JSON key, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * The amounts here are typed as String or Int, while VariableRequestDetail uses Double, so mapping
 * between the two needs explicit conversion.
 */
data class VariableRequestEmployeeSalary(
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("payCode")
    val payCode: String? = null,
    @SerializedName("payAmount")
    val payAmount: String? = null,
    @SerializedName("remarks")
    val remarks: String? = null,
    @SerializedName("isFormulaPay")
    val isFormulaPay: Boolean = false,
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("uploadedFileName")
    val uploadedFileName: String,
    @SerializedName("eligibilityAmount")
    val eligibilityAmount: Int,
    @SerializedName("alreadyPaidAmount")
    val alreadyPaidAmount: Int,
    @SerializedName("balanceAmount")
    val balanceAmount: Int,
    @SerializedName("isPartOfCostToCompany")
    val isPartOfCostToCompany: Boolean,
)
