/*
 * Carries the details of one variable pay request and lets them pass between Android components
 * through a Parcel. writeToParcel writes each field in constructor order. Creator.createFromParcel
 * reads them back in that same order and passes them straight into the constructor, so the writer
 * and the reader must change together. Nullable Booleans are written as a presence flag followed
 * by the value.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.util.toCorrectValue
import org.joda.time.DateTime

data class VariableRequestDetail(
    val salaryDate: DateTime? = null,
    val componentName: String,
    val payCode: String,
    val remarks: String,
    val fileName: String,
    val uploadedFileName: String,
    val payDate: DateTime? = null,
    val employeeId: Int,
    val payAmount: Double,
    val eligibilityAmount: Double,
    val alreadyPaidAmount: Double,
    val balanceAmount: Double,
    val isFormulaPay: Boolean? = null,
    val payAfterRequestApproval: Boolean? = null,
    val isPartOfCostToCompany: Boolean,
    val documentRequiredOnRequest: Boolean,
) : Parcelable {

    /**
     * Each formatted getter recomputes its value through toCorrectValue on every access, and
     * nothing is cached.
     */
    val alreadyPaidAmountFormatted get() = alreadyPaidAmount.toCorrectValue()
    val eligibilityAmountFormatted get() = eligibilityAmount.toCorrectValue()
    val payAmountFormatted get() = payAmount.toCorrectValue()

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VariableRequestDetail> {
        /**
         * The reads must match the writes in writeToParcel exactly, both in order and in type. One
         * extra, missing or swapped read shifts every field that comes after it.
         */
        override fun createFromParcel(parcel: Parcel) = VariableRequestDetail(
            parcel.readSerializable() as DateTime?,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as DateTime?,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VariableRequestDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariableRequestDetail> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // DateTime values go through Java serialization, and null is written as-is. The reader
        // casts the result back to DateTime?.
        parcel.writeSerializable(salaryDate)
        parcel.writeString(componentName)
        parcel.writeString(payCode)
        parcel.writeString(remarks)
        parcel.writeString(fileName)
        parcel.writeString(uploadedFileName)
        parcel.writeSerializable(payDate)
        parcel.writeInt(employeeId)
        parcel.writeDouble(payAmount)
        parcel.writeDouble(eligibilityAmount)
        parcel.writeDouble(alreadyPaidAmount)
        parcel.writeDouble(balanceAmount)
        // A null value writes only 0. A non-null value writes 1 and then the value, so true
        // becomes 1,1 and false becomes 1,0. The reader reads the second int only when the flag is
        // nonzero.
        if (isFormulaPay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFormulaPay == true) 1 else 0)
        }
        if (payAfterRequestApproval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (payAfterRequestApproval == true) 1 else 0)
        }
        // Non-null Booleans are written as a single 1 or 0, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isPartOfCostToCompany) 1 else 0)
        parcel.writeInt(if (documentRequiredOnRequest) 1 else 0)
    }
}
