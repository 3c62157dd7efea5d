/*
 * Mutable, Parcelable model of one initiative tied to a key performance item. Its due date is
 * stored as day/month/year text that setDate converts from a timestamp string.
 */
package com.ellavia.domain.model.performance

import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class InitiativePIP(
    var initiativeToEmployeeId: Int = 0,
    var initiativeRequestId: Int = 0,
    var keyPerformanceName: String = "",
    var keyPerformanceId: Int = 0,
    var initiativeMessage: String,
    var dueDate: String,
    var sequenceNo: Int = 0,
    var randomNumber: Int = 0,
    var id: Int = 0,
    var isEvaluation: Boolean = false
) : Parcelable {

    fun dueDateValue(): String = getDate(dueDate)

    fun setDate(date: String) {
        if (date.isEmpty()) {
            dueDate = ""
        }
        val parsedDate: DateTime? = DateTimeUtil.parseDate(date, "yyyy-MM-dd'T'HH:mm:ss")
        // A date that fails to parse leaves dueDate as an empty string instead of keeping its
        // previous value.
        dueDate = parsedDate?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy") } ?: ""
    }
}
