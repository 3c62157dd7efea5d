/*
 * Gson-serialized request body for one employee's salary variable component, carrying its pay
 * code, amounts, remarks, attached file names and two flags. Unlike EmpHeaderRequest, no field has
 * a default, so every value must be supplied.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name exactly.
 */
data class EmpSalaryVariableRequest (
    @SerializedName("componentName") val componentName: String,
    @SerializedName("payCode") val payCode: String,
    @SerializedName("remarks") val remarks: String,
    @SerializedName("fileName") val fileName: String,
    @SerializedName("uploadedFileName") val uploadedFileName: String,
    @SerializedName("employeeId") val employeeId: Int,
    @SerializedName("payAmount") val payAmount: Double,
    @SerializedName("eligibilityAmount") val eligibilityAmount: Double,
    @SerializedName("alreadyPaidAmount") val alreadyPaidAmount: Double,
    @SerializedName("balanceAmount") val balanceAmount: Double,
    @SerializedName("isPartOfCostToCompany") val isPartOfCostToCompany: Boolean,
    @SerializedName("documentRequiredOnRequest") val documentRequiredOnRequest: Boolean
)
