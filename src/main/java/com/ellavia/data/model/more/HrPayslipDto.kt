/*
 * Holds payslip fields as they arrive in JSON, all optional and defaulting to null, and converts
 * them into the HrPayslip domain model.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.HrPayslip
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class HrPayslipDto(
    @Json(name = "documentName")
    val documentName: String? = null,
    @Json(name = "salaryDate")
    val salaryDate: String? = null,
    @Json(name = "downloadFileName")
    val downloadFileName: String? = null,
    @Json(name = "downloadFilePath")
    val downloadFilePath: String? = null,
    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String? = null,
    @Json(name = "documentType")
    val documentType: Int? = null,
) : BaseDto<HrPayslip> {
    /**
     * Fills gaps instead of failing. Null strings become empty and a null documentType becomes 0.
     * salaryDate falls back to the current time via DateTime() when it is null or its conversion
     * yields null.
     */
    override fun toDomainModel(): HrPayslip {
        return HrPayslip(
            documentName = documentName.orEmpty(),
            salaryDate = salaryDate?.toClearanceDateTime() ?: DateTime(),
            downloadFileName = downloadFileName.orEmpty(),
            downloadFilePath = downloadFilePath.orEmpty(),
            uploadedFilePath = uploadedFilePath.orEmpty(),
            documentType = documentType ?: 0,
        )
    }
}
