/*
 * Holds one performance-review initiative record, derives display text from it and passes it
 * between Android components as a Parcel. The percentage and completion-date strings are lazy and
 * built on first access. The truncation fields are computed once, when the object is constructed.
 * createFromParcel reads the constructor fields in exactly the order and types that writeToParcel
 * writes them, so the two must change together. The mutable flags and kpi are not written, so a
 * record rebuilt from a parcel starts with true, true and "".
 */
package com.ellavia.domain.model.performancereview

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import java.text.DecimalFormat
import org.joda.time.DateTime

data class PerformanceReviewVelvaTix(
    val actionName: String,
    val createdByName: String,
    val dueDate: String,
    val feedbackBy: Int,
    val feedbackByName: String,
    val feedbackRating: String,
    val feedbackRemarks: String,
    val initiativeCompletePercentage: Int,
    val initiativeCompletedDate: String,
    val initiativeMessage: String,
    val initiativeRequestId: Int,
    val initiativeTypeDisplayName: String,
    val initiativeTypeId: Int,
    val keyPerformanceId: Int,
    val keyPerformanceName: String,
    val requestActionId: Int
) : Parcelable {
    /**
     * DecimalFormat with "#.##" applied to an Int adds no decimals, so 75 becomes "75 %"; the
     * number symbols follow the default locale.
     */
    val completePercentage: String by lazy {
        DecimalFormat("#.##").format(initiativeCompletePercentage) + " %"
    }

    val initiativeDate: String by lazy {
        // An empty completion date gives an empty display string without parsing.
        if (initiativeCompletedDate.isNotEmpty()) {
            // The input must match the ISO-like pattern with milliseconds. If parseDate returns
            // null, the current time is formatted as day/month/year instead.
            DateTimeUtil.formatDate(
                DateTimeUtil.parseDate(
                    initiativeCompletedDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                ) ?: DateTime(), "dd/MM/yyyy"
            )
        } else
            ""
    }

    /**
     * True only above 100 characters, so a message of exactly 100 characters shows no "more"
     * button.
     */
    val showLessMessageMoreBtn = initiativeMessage.length > 100
    val limitedInitiativeMessage = if (showLessMessageMoreBtn)
        initiativeMessage.substring(0,100) else initiativeMessage


    /**
     * An empty name is shown as "Not mapped".
     */
    val performanceName = if (keyPerformanceName.isEmpty()) "Not mapped" else keyPerformanceName
    /**
     * This is measured on the substituted name, so "Not mapped" never triggers it.
     */
    val showLessPerMessageMoreBtn = performanceName.length > 100
    /**
     * Declared in the body, these are left out of the data class's equals, hashCode and copy.
     */
    var isLessMessage: Boolean = true
    var isLessPerformance: Boolean = true
    var kpi: String = ""

    val performanceNameMore = performanceName
    /**
     * Names over 100 characters are cut to their first 100, so 150 characters become 100.
     */
    val performanceNameLess = if (keyPerformanceName.isEmpty()) "Not mapped" else if (showLessPerMessageMoreBtn) keyPerformanceName.substring(
        0,
        100
    ) else keyPerformanceName

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerformanceReviewVelvaTix> =
            object : Parcelable.Creator<PerformanceReviewVelvaTix> {
                override fun createFromParcel(parcel: Parcel): PerformanceReviewVelvaTix {
                    // Each `!!` throws if a null string was written. The read order mirrors
                    // writeToParcel.
                    return PerformanceReviewVelvaTix(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<PerformanceReviewVelvaTix?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /** save object in parcel  */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match the reads in createFromParcel, or fields will shift.
        dest.writeString(actionName)
        dest.writeString(createdByName)
        dest.writeString(dueDate)
        dest.writeInt(feedbackBy)
        dest.writeString(feedbackByName)
        dest.writeString(feedbackRating)
        dest.writeString(feedbackRemarks)
        dest.writeInt(initiativeCompletePercentage)
        dest.writeString(initiativeCompletedDate)
        dest.writeString(initiativeMessage)
        dest.writeInt(initiativeRequestId)
        dest.writeString(initiativeTypeDisplayName)
        dest.writeInt(initiativeTypeId)
        dest.writeInt(keyPerformanceId)
        dest.writeString(keyPerformanceName)
        dest.writeInt(requestActionId)
    }
}
