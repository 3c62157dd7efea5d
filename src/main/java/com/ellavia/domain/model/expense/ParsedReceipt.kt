/*
 * Holds the fields read from one receipt as a Parcelable value; amount, tax and the upload
 * response may be null, and the upload response defaults to null.
 */
package com.ellavia.domain.model.expense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class ParsedReceipt(
    val amount: ParsedAmount?,
    val date: DateTime,
    val description: String,
    val distance: String,
    val dropLocation: String,
    val fileNumber: Int,
    val invoiceNo: String,
    val merchantName: String,
    val pickupLocation: String,
    val tax: ParsedTax?,
    val time: String,
    val fileUploadResponse: FileUploadResponse? = null,
) : Parcelable
