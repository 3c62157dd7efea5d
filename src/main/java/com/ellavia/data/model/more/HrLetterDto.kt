package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.HrLetter
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class HrLetterDto(
    @Json(name = "imageVirtualPath") val imageVirtualPath: String? = null,
    @Json(name = "inboxTypeName") val inboxTypeName: String? = null,
    @Json(name = "inboxTaskId") val inboxTaskId: Int? = null,
    @Json(name = "inboxTaskName") val inboxTaskName: String? = null,
    @Json(name = "generatedCode") val generatedCode: String? = null,
    @Json(name = "isPublished") val isPublished: Boolean? = null,
    @Json(name = "documentFileName") val documentFileName: String? = null,
    @Json(name = "uploadedFileName") val uploadedFileName: String? = null,
    @Json(name = "uploadedFilePath") val uploadedFilePath: String? = null,
    @Json(name = "generatedBy") val generatedBy: Int? = null,
    @Json(name = "generatedByName") val generatedByName: String? = null,
    @Json(name = "generatedOn") val generatedOn: Date? = null,
    @Json(name = "letterStatus") val letterStatus: Int? = null,
    @Json(name = "moduleId") val moduleId: Int? = null,
    @Json(name = "letterTemplateId") val letterTemplateId: Int? = null,
    @Json(name = "letterTemplateName") val letterTemplateName: String? = null,
    @Json(name = "letterTypeId") val letterTypeId: Int? = null,
    @Json(name = "letterTypeName") val letterTypeName: String? = null,
    @Json(name = "requestId") val requestId: Int? = null,
    @Json(name = "inboxTypeId") val inboxTypeId: Int? = null,
    @Json(name = "employeeId") val employeeId: Int? = null
): BaseDto<HrLetter> {
    /**
     * Strings fall back to "", Int ids and codes to 0, and isPublished to false. A 0 or "" in the
     * result cannot tell a missing value from a real one. For example, a payload holding only
     * employeeId 7 maps to employeeId 7 with every other id 0 and every name "".
     */
    override fun toDomainModel(): HrLetter {
        // A missing generatedOn becomes DateTime(), the current moment at mapping time. Such
        // letters look freshly generated, and two mappings of the same DTO can give different
        // times.
        return HrLetter(
            imageVirtualPath = imageVirtualPath.orEmpty(),
            inboxTypeName = inboxTypeName.orEmpty(),
            inboxTaskId = inboxTaskId ?: 0,
            inboxTaskName = inboxTaskName.orEmpty(),
            generatedCode = generatedCode.orEmpty(),
            isPublished = isPublished ?: false,
            documentFileName =  documentFileName.orEmpty(),
            uploadedFileName = uploadedFileName.orEmpty(),
            uploadedFilePath = uploadedFilePath.orEmpty(),
            generatedBy = generatedBy ?: 0,
            generatedByName = generatedByName.orEmpty(),
            generatedOn = generatedOn?.toDateTime() ?: DateTime(),
            letterStatus = letterStatus ?: 0,
            moduleId = moduleId ?: 0,
            letterTemplateId = letterTemplateId ?: 0,
            letterTemplateName = letterTemplateName.orEmpty(),
            letterTypeId = letterTypeId ?: 0,
            letterTypeName = letterTypeName.orEmpty(),
            requestId = requestId ?: 0,
            inboxTypeId = inboxTypeId ?: 0,
            employeeId = employeeId ?: 0
        )
    }
}
