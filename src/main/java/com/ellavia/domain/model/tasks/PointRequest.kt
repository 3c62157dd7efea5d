/*
 * Gson request body that gives points to one employee with remarks; serialized names pin the JSON
 * keys.
 */
package com.ellavia.domain.model.tasks

import com.google.gson.annotations.SerializedName

data class PointRequest(
        @SerializedName("points")
        val points: Int,
        @SerializedName("employeeId")
        val employeeId: Int,
        @SerializedName("remarks")
        val remarks: String
)
