/*
 * Gson-serialized request body pairing an employee id with a code that defaults to empty.
 */
package com.ellavia.domain.model.audit

import com.google.gson.annotations.SerializedName

data class DirectoryRequest(
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("employeeCode")
    val employeeCode: String = ""
)
