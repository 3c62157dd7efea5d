/*
 * Describes a template with plain and HTML bodies and last-update details, and passes it between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must use the same
 * field order.
 */
package com.ellavia.domain.model.talvovan

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class Template(
    val lastUpdateBy: String,
    val lastUpdatedDate: DateTime,
    val systemTemplate: Boolean,
    val templateBody: String,
    val templateBodyWithHtml: String,
    val templateId: Int,
    val templateName: String
) : Parcelable {

    /**
     * Computed once at construction from lastUpdatedDate; it is not parceled, so it is rebuilt
     * after a read.
     */
    val formatDate = DateTimeUtil.formatDate(lastUpdatedDate, "dd/MM/yyyy")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.lastUpdateBy)
        dest.writeSerializable(this.lastUpdatedDate)
        // The Boolean is stored as 1 or 0, and any non-zero value reads back as true.
        dest.writeInt(if (this.systemTemplate) 1 else 0)
        dest.writeString(this.templateBody)
        dest.writeString(this.templateBodyWithHtml)
        dest.writeInt(this.templateId)
        dest.writeString(this.templateName)
    }

    class Creator : Parcelable.Creator<Template> {
        override fun createFromParcel(source: Parcel): Template {
            // Reads follow the write order exactly; each !! throws if a null string comes back.
            return Template(
                source.readString()!!,
                source.readSerializable() as DateTime,
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Template?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Template> = Creator()
    }
}
