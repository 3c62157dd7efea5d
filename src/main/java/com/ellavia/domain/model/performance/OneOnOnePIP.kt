/*
 * Holds one one-on-one meeting record (requester, attendee, agenda, start and end date-times) and
 * carries it between Android components through a Parcel. The setters build both date-time strings
 * from one shared date, and the display helpers read those strings back. writeToParcel and
 * Creator.createFromParcel must handle all sixteen fields in the same order and with the same
 * types, or fields shift into one another on read.
 */
package com.ellavia.domain.model.performance

import android.os.Parcel
import android.os.Parcelable

data class
OneOnOnePIP(
    var requestToEmployee: Int = 0,
    var requestAgenda: String = "",
    var requestDateTime: String = "",
    var requestEndDateTime: String = "",
    var requestDay: Int = 0,
    var sequenceNo: Int = 0,
    var employeeCodeRequest: String = "",
    var employeeNameRequest: String = "",
    var imageVirtualPathRequest: String = "",
    var employeeCode: String = "",
    var employeeName: String = "",
    var imageVirtualPath: String = "",
    var oneOnOneRequestId:Int = 0,
    var idRandom:Int = 0,
    var id:Int = 0,
    var isAdd:Boolean = false
) : Parcelable {

    fun requestDateTimeValue() = getDate(requestDateTime)

    fun startTime() = getTime(requestDateTime)
    fun endTime() = getTime(requestEndDateTime)


    // Start and end always share the same date; only the time part differs between the two stored
    // strings.
    fun setDateTime(
        date: String,
        startTime: String,
        endTme: String
    ) {
        requestDateTime = pipOneOnOneToServerDate(date, startTime)
        requestEndDateTime = pipOneOnOneToServerDate(date, endTme)
    }

    // With requester "Ann"/"12" and attendee "Bob"/"34" this yields "Ann (#12) and Bob (#34)".
    fun meetBetween() =
        "${employeeNameRequest.toString()} (#${employeeCodeRequest.toString()}) and ${employeeName.toString()} (#${employeeCode.toString()})"

    fun employeePip() = "${employeeNameRequest.toString()} #${employeeCodeRequest.toString()}"

    // Each call passes the current stored values back through dateOneOnOne, so calling it twice
    // converts already converted strings again.
    fun setDate() {
        requestDateTime = dateOneOnOne(requestDateTime, isAdd)
        requestEndDateTime = dateOneOnOne(requestEndDateTime, isAdd)
    }

    override fun describeContents(): Int = 0

    // isAdd goes out as an int, 1 or 0, because createFromParcel reads it back with readInt and
    // compares it to 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestToEmployee)
        parcel.writeString(requestAgenda)
        parcel.writeString(requestDateTime)
        parcel.writeString(requestEndDateTime)
        parcel.writeInt(requestDay)
        parcel.writeInt(sequenceNo)
        parcel.writeString(employeeCodeRequest)
        parcel.writeString(employeeNameRequest)
        parcel.writeString(imageVirtualPathRequest)
        parcel.writeString(employeeCode)
        parcel.writeString(employeeName)
        parcel.writeString(imageVirtualPath)
        parcel.writeInt(oneOnOneRequestId)
        parcel.writeInt(idRandom)
        parcel.writeInt(id)
        parcel.writeInt(if (isAdd) 1 else 0)
    }

    class Creator : Parcelable.Creator<OneOnOnePIP> {
        /**
         * Each string field is written from a non-null String, so the !! on readString holds only
         * while reads stay in step with writeToParcel.
         */
        override fun createFromParcel(source: Parcel): OneOnOnePIP = OneOnOnePIP(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<OneOnOnePIP?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OneOnOnePIP> = Creator()
    }
}
