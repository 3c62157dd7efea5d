/*
 * Holds the data for an HR handbook acknowledgement so Android can pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order. CREATOR.createFromParcel calls the
 * Parcel constructor, which reads them back in exactly that order, so any added, removed or
 * reordered field must change in both places together.
 */
package com.ellavia.domain.model.acknowledgement

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import com.ellavia.domain.model.inbox.EmployeeInfo
import org.joda.time.DateTime

data class AckOfHrHandbook(
    val employeeInfo: EmployeeInfo,
    val companyPolicyFileName: String,
    val companyPolicyUploadedFileName: String,
    val companyPolicyVirtualFilePath: String,
    val inboxRequestType: String,
    val mediaLink: String,
    val policyBody: String,
    val policyBodyWithHtml: String,
    val policySubject: String,
    val publishDate: DateTime,
    val signatureFileName: String,
    val signatureFilePath: String,
    val signatureText: String
) : Parcelable {
    // Plain-text form of the HTML policy body, computed once at construction.
    val body: String = Html.fromHtml(policyBodyWithHtml, Html.FROM_HTML_MODE_LEGACY).toString()

    /**
     * Reads by position: the nested EmployeeInfo through its own CREATOR, then eight strings, the
     * publish date, then the three signature strings. Each !! throws if a null string was read.
     * body is never parcelled; the primary constructor rebuilds it from policyBodyWithHtml.
     */
    constructor(parcel: Parcel) : this(
        EmployeeInfo.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as DateTime,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // EmployeeInfo writes its own fields first, so its reader must consume exactly what it
        // wrote before the strings that follow.
        employeeInfo.writeToParcel(parcel, flags)
        parcel.writeString(companyPolicyFileName)
        parcel.writeString(companyPolicyUploadedFileName)
        parcel.writeString(companyPolicyVirtualFilePath)
        parcel.writeString(inboxRequestType)
        parcel.writeString(mediaLink)
        parcel.writeString(policyBody)
        parcel.writeString(policyBodyWithHtml)
        parcel.writeString(policySubject)
        // DateTime goes through Java serialization, which is why the constructor reads it with
        // readSerializable and a cast.
        parcel.writeSerializable(publishDate)
        parcel.writeString(signatureFileName)
        parcel.writeString(signatureFilePath)
        parcel.writeString(signatureText)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the CREATOR name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AckOfHrHandbook> {
        override fun createFromParcel(parcel: Parcel): AckOfHrHandbook {
            return AckOfHrHandbook(parcel)
        }

        override fun newArray(size: Int): Array<AckOfHrHandbook?> {
            return arrayOfNulls(size)
        }
    }
}
