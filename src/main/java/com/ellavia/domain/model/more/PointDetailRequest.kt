/*
 * Request body with one id, which Gson writes under the JSON key employeeSearchId.
 */
package com.ellavia.domain.model.more

import com.google.gson.annotations.SerializedName

data class PointDetailRequest(
    @SerializedName("employeeSearchId")
    val employeeSearchId: Int
)
