/*
 * Request body for a date-range query tied to one employee, which Gson serializes under the
 * SerializedName keys.
 */
package com.ellavia.domain.model.wfh

import com.google.gson.annotations.SerializedName
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

/**
 * Both dates default to the current date in yyyy-MM-dd form, computed at construction, so an
 * instance built with only employeeId covers today alone.
 */
data class RequestDirectory(
    @SerializedName("fromDate")
    val fromDate: String = DateTimeUtil.formatDate(DateTime(), "yyyy-MM-dd"),
    @SerializedName("toDate")
    val toDate: String = DateTimeUtil.formatDate(DateTime(), "yyyy-MM-dd"),
    @SerializedName("employeeId")
    val employeeId: Int
)
