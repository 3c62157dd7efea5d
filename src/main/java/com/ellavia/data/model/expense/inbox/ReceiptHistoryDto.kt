/*
 * Holds one receipt history entry read from JSON, where every key is optional, and converts it
 * into a ReceiptHistory whose fields are never null.
 */
package com.ellavia.data.model.expense.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.inbox.ReceiptHistory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this annotated class with the adapter class named ReceiptHistoryDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ReceiptHistoryDto(
    @Json(name = "createdDate") val createdDate: String?,
    @Json(name = "employeeCode") val employeeCode: String?,
    @Json(name = "fullName") val fullName: String?,
    @Json(name = "historyMessage") val historyMessage: String?,
    @Json(name = "imageVirtualPath") val imageVirtualPath: String?,
    @Json(name = "thumbnailFileName") val thumbnailFileName: String?
) : BaseDto<ReceiptHistory> {

    /**
     * orEmpty maps each null field to an empty string, so missing data never breaks the
     * conversion.
     */
    override fun toDomainModel(): ReceiptHistory {
        return ReceiptHistory(
            createdDate = createdDate.orEmpty(),
            imageVirtualPath = imageVirtualPath.orEmpty(),
            thumbnailFileName = thumbnailFileName.orEmpty(),
            fullName = fullName.orEmpty(),
            historyMessage = historyMessage.orEmpty(),
            employeeCode = employeeCode.orEmpty()
        )
    }
}
