/*
 * Maps an employee's document payload to a DocumentList.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DocumentList
import com.squareup.moshi.Json

data class DocumentDto(
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "employeeDocumentDetails")
    val documentDetails: List<DocumentListDto>? = null
) : BaseDto<DocumentList> {
    override fun toDomainModel(): DocumentList {
        return DocumentList(
            employeeId = employeeId ?: 0,
            documentList = documentDetails?.map { it.toDomainModel() }.orEmpty()
        )
    }
}
