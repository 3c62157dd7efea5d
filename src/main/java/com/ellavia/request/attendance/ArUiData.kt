/*
 * Bundles one regularization item with its master and city lists, two display flags, an update
 * flag and an employee id so the whole screen state can travel through a Parcel. writeToParcel and
 * the Parcel constructor must keep the same field order: item, updateItem, masters, cities,
 * showComment, showAttachment, empId. The nested item is written inline by its own writeToParcel,
 * and each list is written with a count before its entries.
 */
package com.ellavia.request.attendance

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.wfh.Master

data class ArUiData(
    val attendanceRegularization: AttendanceRegularizationItem,
    val updateItem: Boolean,
    val masters: List<Master> = emptyList(),
    val cities: List<City> = emptyList(),
    val showComment: Boolean,
    val showAttachment: Boolean,
    val empId: Int
) : Parcelable {

    // Lists are read as a size followed by that many parcelables.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        attendanceRegularization = AttendanceRegularizationItem.createFromParcel(parcel),
        updateItem = parcel.readInt() != 0,
        masters = parcel.readInt().let { size ->
            val list = ArrayList<Master?>(size)
            repeat(size) { list.add(parcel.readParcelable(ArUiData::class.java.classLoader)) }
            // The cast only changes the static type and no element is checked at runtime, so the
            // list holds exactly what writeToParcel wrote.
            list as List<Master>
        },
        cities = parcel.readInt().let { size ->
            val list = ArrayList<City?>(size)
            repeat(size) { list.add(parcel.readParcelable(ArUiData::class.java.classLoader)) }
            list as List<City>
        },
        showComment = parcel.readInt() != 0,
        showAttachment = parcel.readInt() != 0,
        empId = parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The item is written without a class header, so the reader has to call
        // AttendanceRegularizationItem.createFromParcel directly instead of readParcelable.
        attendanceRegularization.writeToParcel(parcel, flags)
        // Booleans are stored as 1 or 0, and on reading any non-zero value counts as true.
        parcel.writeInt(if (updateItem) 1 else 0)
        // The size goes first so the reader knows how many parcelables follow: two masters write
        // 2, then two entries, and only then the cities count.
        parcel.writeInt(masters.size)
        for (master in masters) {
            parcel.writeParcelable(master, flags)
        }
        parcel.writeInt(cities.size)
        for (city in cities) {
            parcel.writeParcelable(city, flags)
        }
        parcel.writeInt(if (showComment) 1 else 0)
        parcel.writeInt(if (showAttachment) 1 else 0)
        parcel.writeInt(empId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArUiData> {
        override fun createFromParcel(parcel: Parcel): ArUiData {
            return ArUiData(parcel)
        }

        override fun newArray(size: Int): Array<ArUiData?> {
            return arrayOfNulls(size)
        }
    }
}
