/*
 * Wraps a list under the JSON key bulkReceiptList for Gson; entries may be null.
 */
package com.ellavia.domain.model.expense

import com.google.gson.annotations.SerializedName

data class RequestBulkReceiptList(
    @SerializedName("bulkReceiptList")
    val bulkReceiptList: List<PelneRixRequest?>
)
