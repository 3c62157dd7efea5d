/*
 * Holds one profile document's metadata and derives display strings from it. The expiry and
 * subtitle fall back to a dash when their source is empty, and updateData records a new upload in
 * place, setting a fresh date, the expiry and the isNew flag.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.util.DateTimeUtil

data class DocumentData(
    var lastUpdatedDate: String,
    var documentType: String,
    var uploadedFilePath: String? = null,
    val documentId: Int,
    var documentFileName: String? = null,
    var uploadedFileName: String? = null,
    var documentRequestStatus: Int,
    val levelNumber: Int,
    var isNew: Boolean? = null,
    var isActive: Boolean=false,
    var isEmployeeView: Boolean= false,
    var employeeEdit: Boolean= false,
    var documentName: String,
    var isDateOfExpiry: Boolean = false,
    var documentExpiryDate: String? = null,
    var isMandatoryDoc: Boolean? = null,
    var isSelected: Boolean? = null
) {
    /**
     * Treats both null or empty and the literal text "null" as no expiry, so a stringified null
     * never reaches DateTimeUtil.feedDate.
     */
    val expiryDate: String
        get() = if (
            !documentExpiryDate.isNullOrEmpty()
            && documentExpiryDate != "null"
        ) {
            DateTimeUtil.feedDate(documentExpiryDate ?: "")
        } else {
            "-"
        }

    val subTitle: String
        get() = if (documentFileName.isNullOrEmpty()) {
            "-"
        } else {
            "$documentFileName - ${DateTimeUtil.feedDate(lastUpdatedDate)}"
        }

    // Mandatory documents (or unknown) are marked with an asterisk
    val title: String
        get() = if (isMandatoryDoc!=false) "$documentType *" else documentType

    fun updateData(path: String, name: String, nameFile: String, expiryDate: Long) {
        uploadedFilePath = path
        documentFileName = name
        uploadedFileName = nameFile
        lastUpdatedDate = DateTimeUtil.nowDate()
        // An expiryDate of zero or less means there is none: isDateOfExpiry becomes false and
        // documentExpiryDate is cleared to null instead of keeping the earlier value.
        isDateOfExpiry = expiryDate>0
        documentExpiryDate = if (expiryDate > 0)  DateTimeUtil.serverDocumentDate(expiryDate) else null
        isNew = true

    }
}
