/*
 * Holds one team's contest result as 26 immutable fields and makes it Parcelable so Android can
 * pass it between components. writeToParcel writes the fields in constructor order, and Creator
 * reads them back with the same sequence of string and int reads. Adding, removing or reordering a
 * field therefore needs the same change in both places, or later values get misread.
 */
package com.ellavia.domain.model.hpl

import android.os.Parcel
import android.os.Parcelable

data class ContestResult(
    val teamName: String,
    val venue: String,
    val city: String,
    val contestIconImage: String,
    val competitionName: String,
    val totalRewardPoint: Int,
    val description: String,
    val teamDescription: String,
    val totalPlay: Int,
    val responseDate: String,
    val result: String,
    val totalLoss: Int,
    val rewardPoint: Int,
    val state: String,
    val competitionId: Int,
    val competitionDate: String,
    val contestName: String,
    val teamIconName: String,
    val responseRemarks: String,
    val totalWin: Int,
    val contestId: Int,
    val teamId: Int,
    val contestType: String,
    val totalDraw: Int,
    val contestIconName: String,
    val teamIconImage: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContestResult> = Creator()
    }

    class Creator : Parcelable.Creator<ContestResult> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Arguments are positional, so each read must line up with the write at the same
            // position. For example, the sixth value is read with readInt for totalRewardPoint.
            // Each readString()!! throws if a null string was read.
            ContestResult(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readString()!!,
                readString()!!,
                readInt(),
                readString()!!,
                readString()!!,
                readInt(),
                readInt(),
                readString()!!,
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readInt(),
                readInt(),
                readString()!!,
                readInt(),
                readString()!!,
                readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ContestResult?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    /**
     * The flags are ignored. The write order must match the read order in
     * Creator.createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(teamName)
        writeString(venue)
        writeString(city)
        writeString(contestIconImage)
        writeString(competitionName)
        writeInt(totalRewardPoint)
        writeString(description)
        writeString(teamDescription)
        writeInt(totalPlay)
        writeString(responseDate)
        writeString(result)
        writeInt(totalLoss)
        writeInt(rewardPoint)
        writeString(state)
        writeInt(competitionId)
        writeString(competitionDate)
        writeString(contestName)
        writeString(teamIconName)
        writeString(responseRemarks)
        writeInt(totalWin)
        writeInt(contestId)
        writeInt(teamId)
        writeString(contestType)
        writeInt(totalDraw)
        writeString(contestIconName)
        writeString(teamIconImage)
    }
}
