/*
 * Holds the details of one initiative request, adds read-only views that format its dates and turn
 * its "Y" flags into booleans, and lets Android pass it between components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR hands incoming parcels to that constructor, so the two field lists must
 * change together.
 */
package com.ellavia.domain.model.more

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

data class InitiativeRequestDetail(
    val createdByName: String,
    val createdDate: DateTime,
    val initiativeCompletedDate: DateTime,
    val initiativeCompletedByName: String,
    val dueDate: DateTime,
    val employeeDetails: EmployeeInfo,
    val feedbackRemarksDetails: FeedbackRemarksDetails?,
    var initiativeCompletePercentage: Int,
    val initiativeToEmployeeName: String,
    val keyPerformanceName: String,
    val notificationCount: Int,
    val requestActionId: Int,
    val initiativeMessage: String,
    val initiativeRequestId: Int,
    val initiativeToEmployeeId: Int,
    val initiativeTypeDisplayName: String,
    val linkedKpiTitle: String = "",
    val isFeedbackRequestSubmitted: String,
    val isFeedbackSubmitted: String,
    val feedbackByName: String
) : Parcelable {

    /**
     * Built anew from createdDate on each read as day/month/year text; it is never stored, so it
     * is not parceled.
     */
    val createdDateFormatted: String
        get() = DateTimeUtil.formatDate(createdDate, "dd/MM/yyyy")

    val initiativeCompletedDateFormatted: String
        get() = DateTimeUtil.formatDate(initiativeCompletedDate, "dd/MM/yyyy")

    val dueDateFormatted: String
        get() = DateTimeUtil.formatDate(dueDate, "dd/MM/yyyy")

    /**
     * An empty keyPerformanceName shows "Not mapped" instead, while any other value, even a blank
     * " ", is returned as it is.
     */
    val linkedKpi: String
        get() = if (keyPerformanceName.isEmpty()) "Not mapped" else keyPerformanceName

    /**
     * True only for the exact string "Y", so "y", "N" or "" all give false.
     */
    val feedbackRequestSubmitted: Boolean
        get() = isFeedbackRequestSubmitted == "Y"

    val feedbackSubmitted: Boolean
        get() = isFeedbackSubmitted == "Y"

    /**
     * Each read must match the type and position of the matching write in writeToParcel, or every
     * later field is read wrongly. Each !! throws if a null string comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as DateTime,
        parcel.readSerializable() as DateTime,
        parcel.readString()!!,
        parcel.readSerializable() as DateTime,
        EmployeeInfo.CREATOR.createFromParcel(parcel),
        // A leading 0 marks an absent feedbackRemarksDetails
        if (parcel.readInt() == 0) null else parcelableCreator<FeedbackRemarksDetails>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,

        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdByName)
        parcel.writeSerializable(createdDate)
        parcel.writeSerializable(initiativeCompletedDate)
        parcel.writeString(initiativeCompletedByName)
        parcel.writeSerializable(dueDate)
        // EmployeeInfo writes its fields inline with no class name, so the constructor must read
        // it back through EmployeeInfo.CREATOR at this same point.
        employeeDetails.writeToParcel(parcel, flags)
        if (feedbackRemarksDetails == null) {
            parcel.writeInt(0)
        } else {
            // A 1 tells the reader that the nested fields follow.
            parcel.writeInt(1)
            feedbackRemarksDetails.writeToParcel(parcel, flags)
        }
        parcel.writeInt(initiativeCompletePercentage)
        parcel.writeString(initiativeToEmployeeName)
        parcel.writeString(keyPerformanceName)
        parcel.writeInt(notificationCount)
        parcel.writeInt(requestActionId)
        parcel.writeString(initiativeMessage)
        parcel.writeInt(initiativeRequestId)
        parcel.writeInt(initiativeToEmployeeId)
        parcel.writeString(initiativeTypeDisplayName)
        parcel.writeString(linkedKpiTitle)
        parcel.writeString(isFeedbackRequestSubmitted)
        parcel.writeString(isFeedbackSubmitted)
        parcel.writeString(feedbackByName)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name, so the name must not change.
     */
    companion object CREATOR : Parcelable.Creator<InitiativeRequestDetail> {
        override fun createFromParcel(parcel: Parcel): InitiativeRequestDetail {
            return InitiativeRequestDetail(parcel)
        }

        override fun newArray(size: Int): Array<InitiativeRequestDetail?> {
            return arrayOfNulls(size)
        }
    }
}
