/*
 * Carries a cash-advance record as read from JSON and maps it to the domain `ExpenseAdvanceData`.
 * The date arrives as text and is parsed during mapping. The amounts and text fields are nullable
 * and are replaced with zero or empty values there.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ExpenseAdvanceData
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class ExpenseAdvanceDataDto(
    @Json(name = "requiredDate")
    val requiredDate: String?,
    @Json(name = "outstandingBalance")
    val outstandingBalance: Double?,
    @Json(name = "requestedAmount")
    val requestedAmount: Double?,
    @Json(name = "approvedAmount")
    val approvedAmount: Double?,
    @Json(name = "specifiedAmount")
    val specifiedAmount: Double?,
    @Json(name = "advanceLimit")
    val advanceLimit: Double?,
    @Json(name = "remarks")
    val remarks: String?,
    @Json(name = "advanceCode")
    val advanceCode: String?,
    @Json(name = "uploadedFileName")
    val uploadedFileName: String?,
    @Json(name = "documentFileName")
    val documentFileName: String?,
    @Json(name = "projectCode")
    val projectCode: String?,
    @Json(name = "projectName")
    val projectName: String?,
) : BaseDto<ExpenseAdvanceData> {
    /**
     * `toClearanceDateTime` is called on a nullable string. When it yields null, the current time
     * from `DateTime()` is used, so a missing or unparsed date looks like "now" to the domain
     * layer. Each missing amount becomes 0.0 and each missing text becomes an empty string.
     * `documentFileName` is passed to the parameter `documentFileNam`.
     */
    override fun toDomainModel(): ExpenseAdvanceData =
        ExpenseAdvanceData(
            requiredDate = requiredDate.toClearanceDateTime() ?: DateTime(),
            outstandingBalance = outstandingBalance ?: 0.0,
            requestedAmount = requestedAmount ?: 0.0,
            approvedAmount = approvedAmount ?: 0.0,
            remarks = remarks ?: "",
            advanceCode = advanceCode ?: "",
            uploadedFileName = uploadedFileName ?: "",
            documentFileNam = documentFileName ?: "",
            projectCode = projectCode ?: "",
            projectName = projectName ?: "",
            specifiedAmount = specifiedAmount ?: 0.0,
            advanceLimit = advanceLimit ?: 0.0
        )
}
