/*
 * Gson request body for acting on a transaction, carrying a salary date and per-employee variable
 * salary entries.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class ActionVariableRequest(
    @SerializedName("transactionId")
    val transactionId:String,
    @SerializedName("actionStatus")
    val actionStatus:Int,
    @SerializedName("approverRemarks")
    val approverRemarks:String = "",
    @SerializedName("requestId")
    val requestId:Int?=null,
    @SerializedName("employeeId")
    val employeeId:Int?=null,
    @SerializedName("salaryDate")
    val salaryDate:String,
    @SerializedName("employeeVariableSalary")
    val employeeVariableSalary:List<EmpSalaryVariableRequest>
)
