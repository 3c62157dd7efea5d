/*
 * Holds one points record and implements Parcelable by hand; the write and read methods must
 * handle the fields in the same order.
 */
package com.ellavia.domain.model.more

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class Point(
    val cheersCount: Int,
    val createdDate: DateTime,
    val employeeImage: String,
    val employeeName: String,
    val pointId: Int,
    val points: Int,
    val receivedGivenBy: String,
    val remarks: String
) : Parcelable {
    /**
     * Declared in the body, so it is left out of equals and copy and is never parcelled; each new
     * Point, including one rebuilt from a parcel, formats it again from createdDate.
     */
    val date: String = DateTimeUtil.formatDate(createdDate, "dd/MM/yyyy")

    override fun describeContents() = 0
    /**
     * Reordering these writes without matching createFromParcel shifts every later read;
     * createdDate goes through Java serialization.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(cheersCount)
            writeSerializable(createdDate)
            writeString(employeeImage)
            writeString(employeeName)
            writeInt(pointId)
            writeInt(points)
            writeString(receivedGivenBy)
            writeString(remarks)
        }
    }

    companion object CREATOR : Parcelable.Creator<Point> {
        /**
         * Each string read uses !!, so a null string in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): Point {
            return Point(
                parcel.readInt(),
                parcel.readSerializable() as DateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Point?> {
            return arrayOfNulls(size)
        }
    }

}
