/*
 * Gson-serialized request body that identifies one employee by numeric id and code.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class EmpHeaderRequest (
    @SerializedName("employeeId") val employeeId: Int = 0,
    @SerializedName("employeeCode") val employeeCode: String = ""
)
