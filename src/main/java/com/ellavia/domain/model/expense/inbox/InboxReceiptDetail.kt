/*
 * Holds one inbox expense receipt and turns its date strings into display text and a parsed
 * DateTime when it is built. It moves between Android components through a hand-written Parcel
 * format. createFromParcel reads values in exactly the order writeToParcel writes them, so any
 * field added, removed or reordered must change both methods together. errors, projectLabel and
 * selected are never written to the parcel, so after a round trip they go back to their defaults.
 * Callers can change amount, receiptActionId, errors, projectLabel and selected in place.
 */
package com.ellavia.domain.model.expense.inbox

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.expense.ReceiptValidationError
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, equals, hashCode and copy use only the constructor parameters. The derived date
 * fields, errors, projectLabel and selected never affect equality, and copy() runs init again.
 */
data class InboxReceiptDetail(
    val actionDate: String,
    val actionEmployeeName: String,
    var amount: Double,
    val approverConvertedAmount: Double,
    val approverInputAmount: Double,
    val categoryType: String,
    val categoryTypeName: String,
    val createdBy: Int,
    val currencyCode: String,
    val expenseCategoryName: String,
    val expenseReceiptId: Int,
    val expenseReportDetailId: Int,
    val expenseReportRequestId: Int,
    val fromDate: String,
    val hoursMinutes: String,
    val invoiceNumber: String,
    val isExceptionalCategory: Boolean,
    val isLimitExceptional: Boolean,
    val isProjectBasedApproval: Boolean,
    val isReimbursable: Boolean,
    val isReimbursableEnable: Boolean,
    val isTaxApplicable: Boolean,
    val levelNo: Int,
    val locationName: String,
    val merchantName: String,
    val projectId: Int,
    val projectName: String,
    var receiptActionId: Int,
    val receiptActionName: String,
    val receiptAmountDetails: InboxReceiptAmountDetails?,
    val receiptCode: String,
    val receiptDate: String,
    val requestConvertedAmount: Double,
    val requestCurrencyCode: String,
    val requestInputAmount: Double,
    val status: String,
    val toDate: String,
    val travelCode: String,
    val travelPurpose: String,
    val headerCurrencyCode: String = "",
    val expenseCategoryId: Int,
    val cityCode: String
): Parcelable {

    /**
     * Set only in init, from receiptDate with its suffix after the first '.' removed.
     */
    val receiptDateFormatted: String
    /**
     * Set from actionDate, or from the receipt date when actionDate is empty.
     */
    val actionDateFormatted: String
    /**
     * The receipt date parsed with the "yyyy-MM-dd'T'HH:mm:ss" pattern, kept alongside the
     * formatted text.
     */
    val receiptDateTime: DateTime

    /**
     * Starts empty on every new instance and is not parceled, so errors are lost after a round
     * trip.
     */
    var errors = emptyList<ReceiptValidationError>()

    /**
     * Defaults to "Project" on every new instance, including ones made by copy() or from a parcel.
     */
    var projectLabel = "Project"

    init {
        // Dates come with a fractional-seconds suffix after '.', which is dropped before formatting.
        val splitReceiptDate = receiptDate.split(".").first()
        // A value such as "<date>T<time>.123" reaches the formatter as "<date>T<time>". A string
        // with no '.' passes through whole.
        receiptDateFormatted = DateTimeUtil.ddMMYYYYWithSlash(splitReceiptDate)

        // An empty actionDate would give an empty split result, so the formatted receipt date
        // stands in for it.
        actionDateFormatted = if (actionDate.isNotEmpty()) {
            DateTimeUtil.ddMMYYYYWithSlash(actionDate.split(".").first())
        } else {
            receiptDateFormatted
        }

        // A null result from parseDate throws at this line. That makes construction fail,
        // including inside createFromParcel.
        receiptDateTime = DateTimeUtil.parseDate(splitReceiptDate, "yyyy-MM-dd'T'HH:mm:ss")!!
    }

    /**
     * Declared after init, but it does not depend on it. It starts false on every instance,
     * including parceled and copied ones.
     */
    var selected = false

    /**
     * Parcelable looks for a static field named CREATOR. Naming the companion object CREATOR
     * provides that field.
     */
    companion object CREATOR : Parcelable.Creator<InboxReceiptDetail> {
        override fun createFromParcel(parcel: Parcel): InboxReceiptDetail {
            // Arguments follow constructor order, which writeToParcel matches. Each string is read
            // with !!, and each boolean is read back from the 0/1 int written for it.
            return InboxReceiptDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    // A leading 0 flag means writeToParcel found no amount details. No nested data
                    // follows in that case.
                    null
                } else {
                    // The nested details are read inline from the same parcel. Their creator must
                    // consume exactly what their writeToParcel wrote, or every later field shifts.
                    parcelableCreator<InboxReceiptAmountDetails>().createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InboxReceiptDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, so no file-descriptor contents are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must match the read in the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionDate)
        parcel.writeString(actionEmployeeName)
        parcel.writeDouble(amount)
        parcel.writeDouble(approverConvertedAmount)
        parcel.writeDouble(approverInputAmount)
        parcel.writeString(categoryType)
        parcel.writeString(categoryTypeName)
        parcel.writeInt(createdBy)
        parcel.writeString(currencyCode)
        parcel.writeString(expenseCategoryName)
        parcel.writeInt(expenseReceiptId)
        parcel.writeInt(expenseReportDetailId)
        parcel.writeInt(expenseReportRequestId)
        parcel.writeString(fromDate)
        parcel.writeString(hoursMinutes)
        parcel.writeString(invoiceNumber)
        // Booleans are stored as 1 or 0. The reader treats any non-zero value as true.
        parcel.writeInt(if (isExceptionalCategory) 1 else 0)
        parcel.writeInt(if (isLimitExceptional) 1 else 0)
        parcel.writeInt(if (isProjectBasedApproval) 1 else 0)
        parcel.writeInt(if (isReimbursable) 1 else 0)
        parcel.writeInt(if (isReimbursableEnable) 1 else 0)
        parcel.writeInt(if (isTaxApplicable) 1 else 0)
        parcel.writeInt(levelNo)
        parcel.writeString(locationName)
        parcel.writeString(merchantName)
        parcel.writeInt(projectId)
        parcel.writeString(projectName)
        parcel.writeInt(receiptActionId)
        parcel.writeString(receiptActionName)
        // A presence flag goes first so the reader knows whether nested details follow.
        if (receiptAmountDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            receiptAmountDetails.writeToParcel(parcel, flags)
        }
        parcel.writeString(receiptCode)
        parcel.writeString(receiptDate)
        parcel.writeDouble(requestConvertedAmount)
        parcel.writeString(requestCurrencyCode)
        parcel.writeDouble(requestInputAmount)
        parcel.writeString(status)
        parcel.writeString(toDate)
        parcel.writeString(travelCode)
        parcel.writeString(travelPurpose)
        // Always written, even when it holds the default, so the reader can read a fixed number of
        // fields.
        parcel.writeString(headerCurrencyCode)
        parcel.writeInt(expenseCategoryId)
        parcel.writeString(cityCode)
    }
}
