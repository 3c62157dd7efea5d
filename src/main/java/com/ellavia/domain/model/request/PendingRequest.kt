/*
 * Holds a pending request and splits its date into separate display parts.
 */
package com.ellavia.domain.model.request

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class PendingRequest(val remark: String, val requestDate: DateTime, val requestType: String) {

    /**
     * Each getter passes a Joda pattern to DateTimeUtil: day of month, short weekday or short
     * month name.
     */
    fun getDate() = DateTimeUtil.formatDate(requestDate, "d")

    fun getDay() = DateTimeUtil.formatDate(requestDate, "EEE")

    fun getMonth() = DateTimeUtil.formatDate(requestDate, "MMM")
}
