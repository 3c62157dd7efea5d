/*
 * Holds one trip's start and last positions, timestamps, status codes, receipt and employee
 * details, turns them into a TripItemEntry, and copies them through Android Parcels by hand.
 * writeToParcel and Creator.createFromParcel walk the same field sequence, one write matched by
 * one read of the same type. Adding, removing or reordering a field must change both together, or
 * every later value is read out of line. CREATOR in the companion object is what the platform uses
 * to rebuild instances.
 */
package com.ellavia.domain.model.location

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class EllaViaTripDetail(
    val distance: Int,
    val expenseReceiptKilometerId: Int,
    val expenseReportId: Int,
    val lastAddress: String,
    val lastLatitude: Double,
    val lastLongitude: Double,
    val lastTimestamp: DateTime,
    val receiptStatus: String,
    val receiptStatusId: Int,
    val startAddress: String,
    val startLatitude: Double,
    val startLongitude: Double,
    val startTimestamp: DateTime,
    val status: Int,
    val statusName: String,
    val title: String,
    val tripId: String,
    val tripSource: TripSource,
    val employeeId: Int,
    val tripDistanceMetre: Double,
    val employeeCode: String,
    val employeeName: String,
    val identifier1: String,
    val identifier2: String,
    val tripTitle: String,
    val latestCheckin: Boolean,
) : Parcelable {


    /**
     * Builds the entry from this object's fields, but takes the trip source from the argument
     * rather than from the tripSource property.
     */
    fun map(tripSource: TripSource): TripItemEntry {
        // Both status and statusRemote resolve the integer status by matching TripStatus.value,
        // falling back to FINISHED when nothing matches; isExpenseReceiptCreated is true for any
        // nonzero receipt id, and both TripLocations get an empty timestamp string with the epoch
        // millis in timestampLong.
        return TripItemEntry(
            tripId = tripId,
            startTime = startTimestamp.millis,
            endTime = lastTimestamp.millis,
            status = TripStatus.values().find { it.value == status } ?: TripStatus.FINISHED,
            statusRemote = TripStatus.values().find { it.value == status }
                ?: TripStatus.FINISHED,
            tripReportStatus = when (status) {
                // Any status other than 5, 6, 2 or 3, for example 0 or 4, falls through to NEW.
                5 -> TripReportStatus.COMPLETED_WITH_RECEIPT
                6 -> TripReportStatus.FAILED
                2 -> TripReportStatus.IN_PROGRESS
                3 -> TripReportStatus.COMPLETED
                else -> TripReportStatus.NEW
            },
            startAddress = startAddress,
            endAddress = lastAddress,
            purpose = title,
            isExpenseReceiptCreated = expenseReceiptKilometerId != 0,
            distance = distance.toLong(),
            startLocation = TripLocation(
                startAddress,
                startLatitude,
                startLongitude,
                timestamp = "",
                timestampLong = startTimestamp.millis
            ),
            endLocation = TripLocation(
                lastAddress,
                lastLatitude,
                lastLongitude,
                timestamp = "",
                timestampLong = lastTimestamp.millis
            ),
            statusString = statusName,
            tripSource = tripSource
        )
    }

    /**
     * Writes the fields in constructor order; createFromParcel must read them in exactly this
     * order and with matching types.
     */
    @SuppressLint("ParcelCreator")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(distance)
        parcel.writeInt(expenseReceiptKilometerId)
        parcel.writeInt(expenseReportId)
        parcel.writeString(lastAddress)
        parcel.writeDouble(lastLatitude)
        parcel.writeDouble(lastLongitude)
        // The Joda DateTime goes through Java serialization and is read back with a cast.
        parcel.writeSerializable(lastTimestamp)
        parcel.writeString(receiptStatus)
        parcel.writeInt(receiptStatusId)
        parcel.writeString(startAddress)
        parcel.writeDouble(startLatitude)
        parcel.writeDouble(startLongitude)
        parcel.writeSerializable(startTimestamp)
        parcel.writeInt(status)
        parcel.writeString(statusName)
        parcel.writeString(title)
        parcel.writeString(tripId)
        // Stored by name; on reading, valueOf throws IllegalArgumentException if the name matches
        // no TripSource constant.
        parcel.writeString(tripSource.name)
        parcel.writeInt(employeeId)
        parcel.writeDouble(tripDistanceMetre)
        parcel.writeString(employeeCode)
        parcel.writeString(employeeName)
        parcel.writeString(identifier1)
        parcel.writeString(identifier2)
        parcel.writeString(tripTitle)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (latestCheckin) 1 else 0)
    }

    class Creator : Parcelable.Creator<EllaViaTripDetail> {
        override fun createFromParcel(parcel: Parcel): EllaViaTripDetail {
            // Reads in writeToParcel's order; each readString()!! throws a NullPointerException if
            // the parcel yields a null string.
            return EllaViaTripDetail(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as DateTime,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as DateTime,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                TripSource.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EllaViaTripDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero: no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

    }

}
