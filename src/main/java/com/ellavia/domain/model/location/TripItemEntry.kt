/*
 * Holds one trip's times, statuses, addresses, distance and optional start and end points, and
 * moves it across Android Parcels by hand. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Enum fields travel as their constant names and are rebuilt with valueOf. Each optional
 * location is preceded by an int flag: 1 means a nested TripLocation follows, and 0 means null.
 */
package com.ellavia.domain.model.location

import android.os.Parcel
import android.os.Parcelable

data class TripItemEntry(
    val tripId: String,
    val tripGuid: String? = null,
    val startTime: Long,
    val endTime: Long,
    val status: TripStatus,
    val statusRemote: TripStatus,
    val tripReportStatus: TripReportStatus = TripReportStatus.NEW,
    val startAddress: String? = null,
    val endAddress: String? = null,
    val purpose: String? = null,
    val isExpenseReceiptCreated: Boolean = false,
    val distance: Long = 0L,
    val startLocation: TripLocation? = null,
    val endLocation: TripLocation? = null,
    val remoteTripId: String = "",
    val statusString: String,
    val tripSource: TripSource
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripItemEntry> = object : Parcelable.Creator<TripItemEntry> {
            // Every read mirrors a write in writeToParcel. tripGuid, the addresses and purpose
            // come back as null when they were written as null. A null tripId, remoteTripId,
            // statusString or enum name makes the !! throw a NullPointerException. An enum name
            // with no matching constant makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): TripItemEntry {
                val tripId                 = parcel.readString()
                val tripGuid               = parcel.readString()
                val startTime              = parcel.readLong()
                val endTime                = parcel.readLong()
                val statusName             = parcel.readString()
                val statusRemoteName       = parcel.readString()
                val tripReportStatusName   = parcel.readString()
                val startAddress           = parcel.readString()
                val endAddress             = parcel.readString()
                val purpose                = parcel.readString()
                val isExpenseReceiptCreated= parcel.readInt() != 0
                val distance               = parcel.readLong()
                // The flag is read first. A 0 yields null without reading any location bytes,
                // which keeps the later reads aligned with what was written.
                val startLocation          = if (parcel.readInt() != 0) TripLocation.CREATOR.createFromParcel(parcel) else null
                val endLocation            = if (parcel.readInt() != 0) TripLocation.CREATOR.createFromParcel(parcel) else null
                val remoteTripId           = parcel.readString()
                val statusString           = parcel.readString()
                val tripSourceName         = parcel.readString()
                return TripItemEntry(
                    tripId!!,
                    tripGuid,
                    startTime,
                    endTime,
                    TripStatus.valueOf(statusName!!),
                    TripStatus.valueOf(statusRemoteName!!),
                    TripReportStatus.valueOf(tripReportStatusName!!),
                    startAddress,
                    endAddress,
                    purpose,
                    isExpenseReceiptCreated,
                    distance,
                    startLocation,
                    endLocation,
                    remoteTripId!!,
                    statusString!!,
                    TripSource.valueOf(tripSourceName!!)
                )
            }
            // Creates an empty array of the requested size for Parcelable array handling; every
            // slot starts as null.
            override fun newArray(size: Int): Array<TripItemEntry?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    /**
     * Field order here is the parcel format, so inserting, removing or reordering a write needs
     * the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripId)
        parcel.writeString(tripGuid)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        // Only names are stored, so reordering enum constants leaves old parcels readable, but
        // renaming a constant breaks them.
        parcel.writeString(status.name)
        parcel.writeString(statusRemote.name)
        parcel.writeString(tripReportStatus.name)
        parcel.writeString(startAddress)
        parcel.writeString(endAddress)
        parcel.writeString(purpose)
        parcel.writeInt(if (isExpenseReceiptCreated) 1 else 0)
        parcel.writeLong(distance)
        // The presence flag lets the reader tell a missing location apart from location data: for
        // example, 0 with no bytes after it, or 1 followed by the location's fields.
        if (startLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested location appends its own fields in place, and the caller's flags are
            // passed on unchanged.
            startLocation.writeToParcel(parcel, flags)
        }
        if (endLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            endLocation.writeToParcel(parcel, flags)
        }
        parcel.writeString(remoteTripId)
        parcel.writeString(statusString)
        parcel.writeString(tripSource.name)
    }

    // the points the trip holds (its start and end)
    val trackedLocations get() = listOfNotNull(startLocation, endLocation)
}
