/*
 * Parcelable model of one performance initiative request that also derives display strings from
 * its constructor fields. Body properties are left out of the parcel, so they are rebuilt whenever
 * an instance is created and the mutable flags return to their defaults. Eager properties read
 * earlier ones, so declaration order matters, while the percentage and date strings are computed
 * lazily on first read.
 */
package com.ellavia.domain.model.performance

import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.DateTimeUtil
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import java.text.DecimalFormat

@Parcelize
data class InitiativeRequest(
    val createdByName: String,
    val initiativeTypeId: Int,
    val dueDate: String,
    val initiativeTypeDisplayName: String,
    val updatedDate: String,
    val requestForName: String,
    val requestRemarks: String,
    val initiativeRequestId: Int,
    val initiativeToEmployeeId: Int,
    val initiativeToEmployeeName: String,
    val initiativeCompletedById: Int,
    val isFeedbackSubmitted: String,
    val feedbackRemarksDetails: FeedbackRemarksDetails?,
    val initiativeCompletedByName: String,
    val initiativeCompletedDate: String,
    val feedbackByName: String,
    val isTraining: String,
    val notificationCount: Int,
    val initiativeCompletePercentage: Double,
    val feedbackActionName: String,
    val requestForCode: String,
    val initiativeCreatedById: Int,
    val isFeedbackRequestSubmitted: String,
    val initiativeMessage: String,
    val createdDate: String,
    val keyPerformanceId: Int,
    val employeeDetails: EmployeeInfo?,
    val requestActionId: Int,
    val keyPerformanceName: String,
    val initiativeCreatedByName: String,
    val actionName: String
) : Parcelable {
    /**
     * Shows at most two decimals and drops trailing zeros, so 40.0 gives "40 %" and 12.5 gives
     * "12.5 %".
     */
    @IgnoredOnParcel
    val completePercentage: String by lazy {
        "${DecimalFormat("#.##").format(initiativeCompletePercentage)} %"
    }

    /**
     * Must stay above showLessPerMessageMoreBtn, which reads it during construction.
     */
    @IgnoredOnParcel
    private val performanceName: String = if (keyPerformanceName.isEmpty()) "Not mapped" else keyPerformanceName

    @IgnoredOnParcel
    val showLessPerMessageMoreBtn: Boolean = performanceName.length>100

    @IgnoredOnParcel
    val performanceNameMore: String = performanceName

    /**
     * Cuts to the first 100 characters with no ellipsis, unlike lessMessage.
     */
    @IgnoredOnParcel
    val performanceNameLess: String =
        if (keyPerformanceName.isEmpty()) "Not mapped" else if (showLessPerMessageMoreBtn) {
            keyPerformanceName.substring(0, 100)
        } else {
            keyPerformanceName
        }

    /**
     * Not part of the constructor, so data class equality and copy ignore it.
     */
    @IgnoredOnParcel
    var isLessPerformance = true

    @IgnoredOnParcel
    val initiativeDate:String by lazy {
        val dateTime = DateTimeUtil.parseDate(initiativeCompletedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS")
        // Falls back to the current time when the date can't be parsed
        val st = DateTimeUtil.formatDate(dateTime ?: DateTime(), "dd/MM/yyyy")
        st
    }

    @IgnoredOnParcel
    val initiativeDueDate:String by lazy {
        val dateTime = DateTimeUtil.parseDate(dueDate, "yyyy-MM-dd'T'HH:mm:ss")

        val st = DateTimeUtil.formatDate(dateTime ?: DateTime(), "dd/MM/yyyy")
        st
    }

    @IgnoredOnParcel
    val showLessMessageMoreBtn: Boolean = initiativeMessage.length>100

    /**
     * Stays empty for messages of 100 characters or fewer, while a 101-character message gives its
     * first 100 characters plus "...".
     */
    @IgnoredOnParcel
    val lessMessage: String = if (showLessMessageMoreBtn) {
        val less = initiativeMessage.substring(0, 100) + "..."
        less
    } else{
        ""
    }

    @IgnoredOnParcel
    val moreMessage: String = initiativeMessage

    @IgnoredOnParcel
    var isLessMessage = true

    /**
     * Mutable and not parcelled, so it is back to empty after the object is restored from a
     * parcel.
     */
    @IgnoredOnParcel
    var kpi = ""
}
