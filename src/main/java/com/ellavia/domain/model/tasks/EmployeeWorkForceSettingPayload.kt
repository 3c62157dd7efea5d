/*
 * Request body for workforce settings; Gson writes the id under the key employeeSearchId.
 */
package com.ellavia.domain.model.tasks

import com.google.gson.annotations.SerializedName

data class EmployeeWorkForceSettingPayload(
    @SerializedName("employeeSearchId")
    val employeeSearchId: Int
)
