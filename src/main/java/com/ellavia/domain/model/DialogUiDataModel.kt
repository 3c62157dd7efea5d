/*
 * Carries the data behind one dialog of a given DialogType across Parcel boundaries, together with
 * whichever optional payloads that dialog needs. The secondary constructor reads a Parcel in
 * exactly the order writeToParcel writes it, and CREATOR sends Android's unmarshalling to that
 * constructor. Nullable objects are framed by a 0/1 presence int, and lists by a presence int
 * followed by a count. Adding, removing or reordering a property therefore means changing both
 * methods in step.
 */
package com.ellavia.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.hpl.HplContest
import com.ellavia.domain.model.inbox.PerformanceReviewCheckInHistoryRequest
import com.ellavia.domain.model.investment.TaxRegimeShow
import com.ellavia.domain.model.location.EllaViaTripDetail
import com.ellavia.domain.model.performance.LevelWiseReviewDetails
import com.ellavia.domain.model.performance.ReviewPeriod
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.HelpDeskList
import com.ellavia.domain.model.tasks.HrNpsData
import com.ellavia.domain.model.tasks.MoodSettings
import com.ellavia.domain.model.tasks.ServiceEvent
import com.ellavia.domain.model.version.AppInfo
import kotlinx.parcelize.parcelableCreator

/**
 * Only dialogType must be supplied. The Int ids default to 0 or -1 and are written as-is, so those
 * defaults survive a round trip unchanged.
 */
data class DialogUiDataModel(
    val moodSetting: MoodSettings? = null,
    val dialogType: DialogType,
    val appInfo: AppInfo? = null,
    val helpdeskTickets: HelpDeskList? = null,
    val hplContest: HplContest? = null,
    val fenreTixEvents: List<ServiceEvent>? = null,
    val hrNpsData: HrNpsData? = null,
    val checkInHistory: PerformanceReviewCheckInHistoryRequest? = null,
    val employeeId: Int = 0,
    val initiativeRequestId: Int = 0,
    val ratingList: List<LevelWiseReviewDetails>? = null,
    val reviewPeriodItems: List<ReviewPeriod>? = null,
    val employee: Employee? = null,
    val taxRegime: TaxRegimeShow? = null,
    val currentLevelReviewDetailEmployeeId: Int = -1,
    val feedbackId: Int = -1,
    val messages: List<String>? = null,
    val arOdDate: ArOdDate? = null,
    val goalFieldIndividual: GoalFieldIndividual? = null,
    val ellaViaTripDetail: EllaViaTripDetail?= null,
    val tripTitle: String? = null,
    ) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag; lists then carry their size.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else MoodSettings.CREATOR.createFromParcel(parcel) },
        DialogType.valueOf(parcel.readString()!!),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<AppInfo>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<HelpDeskList>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<HplContest>().createFromParcel(parcel) },
        parcel.readInt().let {
            // A flag of 1 is followed by a count, so an empty list is written as 1, 0 and comes
            // back as an empty list, not null. For example, two events are written as 1, 2 and
            // then two records, and the loop below reads both.
            if (it == 0) null else mutableListOf<ServiceEvent>().apply {
                repeat(parcel.readInt()) {
                    add(parcelableCreator<ServiceEvent>().createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<HrNpsData>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else PerformanceReviewCheckInHistoryRequest.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let {
            // Uses the same presence-then-count layout as the events list above. Records are read
            // with the parcelize creator but written with each item's own writeToParcel.
            if (it == 0) null else mutableListOf<LevelWiseReviewDetails>().apply {
                repeat(parcel.readInt()) {
                    add(parcelableCreator<LevelWiseReviewDetails>().createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let {
            // Unlike the two lists above, each item is rebuilt through ReviewPeriod's own CREATOR.
            if (it == 0) null else mutableListOf<ReviewPeriod>().apply {
                repeat(parcel.readInt()) {
                    add(ReviewPeriod.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<Employee>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else TaxRegimeShow.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else ArOdDate.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<GoalFieldIndividual>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else EllaViaTripDetail.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    /**
     * Every value written here is consumed by one read in the secondary constructor, in the same
     * position. Skipping a flag or swapping two writes shifts every later read onto the wrong
     * bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (moodSetting != null) {
            parcel.writeInt(1)
            moodSetting.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // The enum is stored by its constant name. On read, valueOf throws
        // IllegalArgumentException if the writer used a name the reader's DialogType lacks, for
        // example after a constant is renamed.
        parcel.writeString(dialogType.name)
        if (appInfo != null) {
            parcel.writeInt(1)
            appInfo.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (helpdeskTickets != null) {
            parcel.writeInt(1)
            helpdeskTickets.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (hplContest != null) {
            parcel.writeInt(1)
            hplContest.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // Null writes a single 0 with no count. Non-null writes 1, then the size, then each event
        // in list order.
        if (fenreTixEvents != null) {
            parcel.writeInt(1)
            parcel.writeInt(fenreTixEvents.size)
            fenreTixEvents.forEach { data ->
                data.writeToParcel(parcel, flags)

            }
        } else {
            parcel.writeInt(0)
        }
        if (hrNpsData != null) {
            parcel.writeInt(1)
            hrNpsData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (checkInHistory != null) {
            parcel.writeInt(1)
            checkInHistory.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // These non-nullable Ints carry no presence flag, so the constructor reads them with bare
        // readInt calls.
        parcel.writeInt(employeeId)
        parcel.writeInt(initiativeRequestId)
        if (ratingList != null) {
            parcel.writeInt(1)
            parcel.writeInt(ratingList.size)
            ratingList.forEach { data ->
                data.writeToParcel(parcel, flags)

            }
        } else {
            parcel.writeInt(0)
        }

        // An empty list still writes 1 and a size of 0, so the reader keeps null and empty apart.
        if (reviewPeriodItems != null) {
            parcel.writeInt(1)
            parcel.writeInt(reviewPeriodItems.size)
            reviewPeriodItems.forEach { data ->
                data.writeToParcel(parcel, flags)

            }
        } else {
            parcel.writeInt(0)
        }

        if (employee != null) {
            parcel.writeInt(1)
            employee.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (taxRegime != null) {
            parcel.writeInt(1)
            taxRegime.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // These two Ints keep their -1 defaults on the wire, and the reader sees -1 exactly as
        // written.
        parcel.writeInt(currentLevelReviewDetailEmployeeId)
        parcel.writeInt(feedbackId)
        // Parcel writes -1 as the length of a null list, and createStringArrayList turns that back
        // into null. No separate presence flag is needed here.
        parcel.writeStringList(messages)
        if (arOdDate != null) {
            parcel.writeInt(1)
            arOdDate.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (goalFieldIndividual != null) {
            parcel.writeInt(1)
            goalFieldIndividual.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // This is the last flagged payload, so it must stay immediately before the trailing string
        // read by the constructor's final readString.
        if (ellaViaTripDetail != null) {
            parcel.writeInt(1)
            ellaViaTripDetail.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null, and the constructor's readString returns null in that case.
        parcel.writeString(tripTitle)
    }

    /**
     * Returns 0, meaning no file descriptors are flagged in the marshalled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's lookup of the static CREATOR field finds it
     * when rebuilding this class.
     */
    companion object CREATOR : Parcelable.Creator<DialogUiDataModel> {
        override fun createFromParcel(parcel: Parcel): DialogUiDataModel {
            return DialogUiDataModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, as typed-array
         * unmarshalling expects.
         */
        override fun newArray(size: Int): Array<DialogUiDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
