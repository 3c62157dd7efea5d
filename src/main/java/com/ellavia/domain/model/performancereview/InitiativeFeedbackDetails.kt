/*
 * Carries one initiative's feedback and derives display values from it: messages and performance
 * names cut to 100 characters, and a reformatted due date. It is Parcelable, so a parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.ellavia.domain.model.performancereview

import android.os.Parcel
import android.os.Parcelable

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class InitiativeFeedbackDetails(val dueDate: String,
                                     val createdByName: String,
                                     val feedbackByName: String,
                                     val feedbackRating: Int,
                                     val feedbackRemarks: String,
                                     val initiativeMessage: String,
                                     val initiativeTypeDisplayName: String,
                                     val keyPerformanceName: String,
                                     val kpi: String) : Parcelable
{
    // Only true past 100 characters. A 150-character message sets this flag and is cut to its
    // first 100 characters below.
    val showLessMessageMoreBtn = initiativeMessage.length>100
    val limitedInitiativeMessage = if(showLessMessageMoreBtn) initiativeMessage.substring(0,100) else initiativeMessage
    val performanceName = if(keyPerformanceName.isEmpty()) "Not mapped" else keyPerformanceName
    // This and isLessPerformance are declared in the body, so equals, copy and the parcel all
    // leave them out. After unparceling they start again at true.
    var isLessMessage = true


    val showLessPerMessageMoreBtn = performanceName.length>100
    var isLessPerformance = true
    val performanceNameMore = performanceName
    // An empty keyPerformanceName gives "Not mapped", which is under 100 characters. So the flag
    // above can only be true when keyPerformanceName itself is longer than 100.
    val performanceNameLess = if(keyPerformanceName.isEmpty()) "Not mapped" else if(showLessPerMessageMoreBtn) keyPerformanceName.substring(0,100) else keyPerformanceName


    // Computed once, on first access. A dueDate in a different layout makes parseDate return null,
    // and the date then falls back to today's date.
    val initiativeDueDate by lazy { DateTimeUtil.formatDate(DateTimeUtil.parseDate(dueDate, "yyyy-MM-dd'T'HH:mm:ss") ?: DateTime(), "dd/MM/yyyy") }

    // Reads the fields in exactly the order writeToParcel writes them, with the rating as the
    // fourth value. Any null string read back throws at the !!.
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dueDate)
        parcel.writeString(createdByName)
        parcel.writeString(feedbackByName)
        parcel.writeInt(feedbackRating)
        parcel.writeString(feedbackRemarks)
        parcel.writeString(initiativeMessage)
        parcel.writeString(initiativeTypeDisplayName)
        parcel.writeString(keyPerformanceName)
        parcel.writeString(kpi)
    }



    // Android finds this creator by the name CREATOR when it rebuilds instances from a parcel.
    companion object CREATOR : Parcelable.Creator<InitiativeFeedbackDetails> {
        override fun createFromParcel(parcel: Parcel): InitiativeFeedbackDetails {
            return InitiativeFeedbackDetails(parcel)
        }

        override fun newArray(size: Int): Array<InitiativeFeedbackDetails?> {
            return arrayOfNulls(size)
        }
    }
}
