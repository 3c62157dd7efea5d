package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DocumentData
import com.squareup.moshi.Json
import java.util.Locale

data class DocumentListDto(
    @Json(name = "lastUpdatedDate")  val lastUpdatedDate: String? = null,
    @Json(name = "documentType")  val documentType: String? = null,

    @Json(name = "uploadedFilePath")  val uploadedFilePath: String? = null,

    @Json(name = "uploadedFileName")  val uploadedFileName: String? = null,

    @Json(name = "documentId")  val documentId: Int? = null,

    @Json(name = "documentFileName")  val documentFileName: String? = null,

    @Json(name = "documentRequestStatus")  val documentRequestStatus: Int? = null,

    @Json(name = "levelNumber")  val levelNumber: Int? = null,

    @Json(name = "isActive")  val isActive: Boolean? = null,

    @Json(name = "employeeView")  val employeeView: Boolean? = null,

    @Json(name = "employeeEdit")  val employeeEdit: Boolean? = null,

    @Json(name = "documentName")  val documentName: String? = null,

    @Json(name = "isDateOfExpiry")  val isDateOfExpiry: Boolean? = null,

    @Json(name = "documentExpiryDate")  val documentExpiryDate: String? = null,

    @Json(name = "mandatoryEmployee")  val mandatoryEmployee: Boolean? = null,
): BaseDto<DocumentData> {
    override fun toDomainModel(): DocumentData {
        // isMandatoryDoc is taken from mandatoryEmployee and isEmployeeView from employeeView; the
        // other fields keep their names.
        return DocumentData(
            documentFileName = documentFileName,
            lastUpdatedDate = lastUpdatedDate ?: "",
            isMandatoryDoc = mandatoryEmployee?:false,
            documentType = (documentType ?: "").replaceFirstChar {
                // Only the first character changes, and only when it is lower case, so "passport"
                // becomes "Passport" while "PASSPORT" and "" stay as they are. Locale.ROOT keeps
                // the result independent of the device language.
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            },
            uploadedFileName = uploadedFileName,
            uploadedFilePath = uploadedFilePath,
            documentId = documentId ?: 0,
            documentRequestStatus = documentRequestStatus ?: 0,
            levelNumber = levelNumber ?: 0,
            isActive = isActive ?: false,
            isEmployeeView = employeeView ?: false,
            employeeEdit = employeeEdit ?: false,
            documentName = documentName ?: "",
            documentExpiryDate = documentExpiryDate ?: "",
            isDateOfExpiry = isDateOfExpiry ?: false,
        )
    }
}
