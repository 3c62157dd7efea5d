/*
 * Carries a task type's id, name, code and count, and makes it Parcelable so it can be passed
 * through Android Intents and Bundles.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable

data class TaskType(
    val id: Int, val name: String,
    val code: String,
    val count: Int,
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. A null string throws at the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its CREATOR name when it rebuilds a TaskType from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TaskType> {
        override fun createFromParcel(parcel: Parcel): TaskType {
            return TaskType(parcel)
        }

        override fun newArray(size: Int): Array<TaskType?> {
            return arrayOfNulls(size)
        }
    }
}
