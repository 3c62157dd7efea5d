/*
 * Holds one HR handbook policy entry, with its plain and HTML bodies, file names, media link, id
 * and subject, and makes it Parcelable by hand. writeToParcel and createFromParcel must handle the
 * fields in the same order. The rendered desc is never written to the parcel. It is rebuilt from
 * policyBodyWithHtml whenever a new instance is made, including one read back from a parcel.
 */
package com.ellavia.domain.model.more

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import androidx.core.text.HtmlCompat

data class HrHandbookDetail(
    val policyBody: String,
    val policyBodyWithHtml: String,
    val companyPolicyFileName: String,
    val uploadedFileName: String,
    val mediaLink: String,
    val uploadedVirtualFilePath: String,
    val companyPolicyId: Int,
    val policySubject: String,
    val inboxRequestTypeName: String,
) : Parcelable {
    /**
     * Parsed once per construction, in legacy HTML mode; being outside the primary constructor, it
     * is left out of equals, hashCode and toString, and copy() re-parses it.
     */
    val desc: Spanned = HtmlCompat.fromHtml(policyBodyWithHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * The order here must match createFromParcel exactly; companyPolicyId is the only Int, seventh
     * in sequence, so moving it would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyBody)
        parcel.writeString(policyBodyWithHtml)
        parcel.writeString(companyPolicyFileName)
        parcel.writeString(uploadedFileName)
        parcel.writeString(mediaLink)
        parcel.writeString(uploadedVirtualFilePath)
        parcel.writeInt(companyPolicyId)
        parcel.writeString(policySubject)
        parcel.writeString(inboxRequestTypeName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HrHandbookDetail> {
        override fun createFromParcel(parcel: Parcel): HrHandbookDetail {
            // The non-null assertions hold only for parcels written by writeToParcel, where every
            // String field is non-null.
            return HrHandbookDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HrHandbookDetail?> {
            return arrayOfNulls(size)
        }
    }
}
