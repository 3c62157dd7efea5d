/*
 * Holds a parsed receipt as read from JSON and converts it to ParsedReceipt. The nested amount and
 * tax DTOs convert themselves only when present, otherwise they stay null. Null strings become
 * empty strings and a null fileNumber becomes 0. The date string goes through toReceiptDate. When
 * that string is null, empty or yields null, the current time is used.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.ParsedReceipt
import com.ellavia.essentials.ext.toReceiptDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class ParsedReceiptDto(
    @Json(name = "Amount") val amount: ParsedAmountDto?,
    @Json(name = "Date") val date: String? = null,
    @Json(name = "Description") val description: String?,
    @Json(name = "Distance") val distance: String?,
    @Json(name = "DropLocation") val dropLocation: String?,
    @Json(name = "FileNumber") val fileNumber: Int?,
    @Json(name = "InvoiceNo") val invoiceNo: String?,
    @Json(name = "MerchantName") val merchantName: String?,
    @Json(name = "PickupLocation") val pickupLocation: String?,
    @Json(name = "Tax") val tax: ParsedTaxDto?,
    @Json(name = "Time") val time: String?
) : BaseDto<ParsedReceipt> {

    override fun toDomainModel(): ParsedReceipt {
        val tempDate: DateTime = if (date.isNullOrEmpty()) {
            DateTime()
        } else {
            date.toReceiptDate() ?: DateTime()
        }

        return ParsedReceipt(
            amount = amount?.toDomainModel(),
            date = tempDate,
            description = description.orEmpty(),
            distance = distance.orEmpty(),
            dropLocation = dropLocation.orEmpty(),
            fileNumber = fileNumber ?: 0,
            invoiceNo = invoiceNo.orEmpty(),
            merchantName = merchantName.orEmpty(),
            pickupLocation = pickupLocation.orEmpty(),
            tax = tax?.toDomainModel(),
            time = time.orEmpty()
        )
    }
}
