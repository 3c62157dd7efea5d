/*
 * Holds one contest's details and results, carries them between Android components as a
 * Parcelable, and offers two LiveData values for a countdown to endTime. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order, so the two lists must
 * be changed together. countDown and enableSubmit are set from endTime when the object is built
 * and are refreshed by setCountDown. They are not written to the parcel, so a restored object
 * computes them again from the restored endTime.
 */
package com.ellavia.domain.model.hpl

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

data class Contest(
    val city: String,
    val competition: List<Competition>,
    val competitionDate: org.joda.time.DateTime,
    val competitionId: Int,
    val competitionName: String,
    val contestEndDate: org.joda.time.DateTime,
    val contestIconImage: String,
    val contestIconName: String,
    val contestId: Int,
    val contestName: String,
    val contestStartDate: org.joda.time.DateTime,
    val contestType: String,
    val description: String,
    val employeeContest: String,
    val endTime: org.joda.time.DateTime,
    val groupList: String,
    val isDefault: Int,
    val noOfCompetition: Int,
    val noOfTeams: Int,
    val startTime: org.joda.time.DateTime,
    val state: String,
    val totalDraw: Int,
    val totalLoss: Int,
    val totalPlay: Int,
    val totalRewardPoint: Int,
    val totalWin: Int,
    val upcomingEndDate: org.joda.time.DateTime,
    val upcomingStartDate: org.joda.time.DateTime,
    val venue: String,
) : Parcelable {

    /**
     * Set once at construction from DateTimeUtil.getDifference(endTime). Because it sits in the
     * class body and not the constructor, equals, hashCode and copy ignore it, and a copy starts
     * with a freshly computed value.
     */
    val countDown = MutableLiveData(DateTimeUtil.getDifference(endTime))

    /**
     * True only while endTime is still in the future. Since endTime cannot change, once this turns
     * false later refreshes keep it false.
     */
    val enableSubmit = MutableLiveData(endTime.isAfterNow)

    /**
     * Assigns LiveData.value, so it must run on the main thread. enableSubmit is updated before
     * countDown, so an observer of countDown already sees the new enableSubmit.
     */
    fun setCountDown() {
        enableSubmit.value = endTime.isAfterNow
        countDown.value = DateTimeUtil.getDifference(endTime)
    }

    /**
     * The write order here defines the parcel layout. Any field added, removed or reordered must
     * be mirrored in createFromParcel, or every later read gets the wrong type or value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.city)
        // Competitions are written as a count followed by each item, without per-item null markers
        dest.writeInt(this.competition.size)
        for (item in this.competition) {
            // Each Competition writes its own fields. On read, the size written above sets how
            // many Competition records are consumed, so an empty list writes only the count 0.
            item.writeToParcel(dest, flags)
        }
        // DateTime values go through Java serialization and come back through readSerializable
        // with a cast to DateTime.
        dest.writeSerializable(this.competitionDate)
        dest.writeInt(this.competitionId)
        dest.writeString(this.competitionName)
        dest.writeSerializable(this.contestEndDate)
        dest.writeString(this.contestIconImage)
        dest.writeString(this.contestIconName)
        dest.writeInt(this.contestId)
        dest.writeString(this.contestName)
        dest.writeSerializable(this.contestStartDate)
        dest.writeString(this.contestType)
        dest.writeString(this.description)
        dest.writeString(this.employeeContest)
        dest.writeSerializable(this.endTime)
        dest.writeString(this.groupList)
        dest.writeInt(this.isDefault)
        dest.writeInt(this.noOfCompetition)
        dest.writeInt(this.noOfTeams)
        dest.writeSerializable(this.startTime)
        dest.writeString(this.state)
        dest.writeInt(this.totalDraw)
        dest.writeInt(this.totalLoss)
        dest.writeInt(this.totalPlay)
        dest.writeInt(this.totalRewardPoint)
        dest.writeInt(this.totalWin)
        dest.writeSerializable(this.upcomingEndDate)
        dest.writeSerializable(this.upcomingStartDate)
        dest.writeString(this.venue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contest> = object : Parcelable.Creator<Contest> {
            // Kotlin evaluates named arguments in the order they are written, so this list must
            // keep the write order. A null string would fail at !! with a NullPointerException,
            // and a wrong object at a date slot would fail the cast.
            override fun createFromParcel(source: Parcel): Contest {
                return Contest(
                    city = source.readString()!!,
                    competition = List(source.readInt()) { parcelableCreator<Competition>().createFromParcel(source) },
                    competitionDate = source.readSerializable() as org.joda.time.DateTime,
                    competitionId = source.readInt(),
                    competitionName = source.readString()!!,
                    contestEndDate = source.readSerializable() as org.joda.time.DateTime,
                    contestIconImage = source.readString()!!,
                    contestIconName = source.readString()!!,
                    contestId = source.readInt(),
                    contestName = source.readString()!!,
                    contestStartDate = source.readSerializable() as org.joda.time.DateTime,
                    contestType = source.readString()!!,
                    description = source.readString()!!,
                    employeeContest = source.readString()!!,
                    endTime = source.readSerializable() as org.joda.time.DateTime,
                    groupList = source.readString()!!,
                    isDefault = source.readInt(),
                    noOfCompetition = source.readInt(),
                    noOfTeams = source.readInt(),
                    startTime = source.readSerializable() as org.joda.time.DateTime,
                    state = source.readString()!!,
                    totalDraw = source.readInt(),
                    totalLoss = source.readInt(),
                    totalPlay = source.readInt(),
                    totalRewardPoint = source.readInt(),
                    totalWin = source.readInt(),
                    upcomingEndDate = source.readSerializable() as org.joda.time.DateTime,
                    upcomingStartDate = source.readSerializable() as org.joda.time.DateTime,
                    venue = source.readString()!!
                )
            }

            // Used by the framework to make typed arrays of contests, and every slot starts as
            // null.
            override fun newArray(size: Int): Array<Contest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
