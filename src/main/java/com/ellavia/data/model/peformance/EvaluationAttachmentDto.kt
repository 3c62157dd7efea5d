/*
 * Maps an evaluation attachment record parsed by Moshi, which has four optional string fields,
 * onto the domain EvaluationAttachment, turning each missing value into an empty string.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.EvaluationAttachment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data class for TeamPerformance EvaluationAttachmentDto
 *
 * @property employeeCode
 * @property employeeName
 * @property attachedFileName
 * @property virtualUploadedFilePath
 */
@JsonClass(generateAdapter = true)
data class EvaluationAttachmentDto(
    @Json(name = "employeeCode")
    var employeeCode: String? = null,
    @Json(name = "employeeName")
    var employeeName: String? = null,
    @Json(name = "attachedFileName")
    var attachedFileName: String? = null,
    @Json(name = "virtualUploadedFilePath")
    var virtualUploadedFilePath: String? = null
) : BaseDto<EvaluationAttachment> {
    override fun toDomainModel(): EvaluationAttachment {
        // Arguments are positional and not in declaration order: file name, employee name,
        // employee code, then path, so reordering either constructor silently swaps values.
        return EvaluationAttachment(
            attachedFileName.orEmpty(),
            employeeName.orEmpty(),
            employeeCode.orEmpty(),
            virtualUploadedFilePath.orEmpty()
        )
    }
}
