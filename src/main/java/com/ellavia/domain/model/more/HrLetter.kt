/*
 * Holds one generated HR letter record, with its template, type, request and file details. It also
 * builds a display date string when the object is constructed.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class HrLetter(
    val imageVirtualPath: String,
    val inboxTypeName: String,
    val inboxTaskId: Int,
    val inboxTaskName: String,
    val generatedCode: String,
    val isPublished: Boolean,
    val documentFileName: String,
    val uploadedFileName: String,
    val uploadedFilePath: String,
    val generatedBy: Int,
    val generatedByName: String,
    val generatedOn: DateTime,
    val letterStatus: Int,
    val moduleId: Int,
    val letterTemplateId: Int,
    val letterTemplateName: String,
    val letterTypeId: Int,
    val letterTypeName: String,
    val requestId: Int,
    val inboxTypeId: Int,
    val employeeId: Int
) {
    /**
     * Computed once from the "MMM dd, yyyy" pattern (abbreviated month, two-digit day, four-digit
     * year); as a body property it is left out of equals and copy.
     */
    val date = DateTimeUtil.formatDate(generatedOn, "MMM dd, yyyy")
}
