/*
 * Maps the paging response to SubBranch, turning a missing count into 0, a missing status into ""
 * and a missing list into an empty list.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.SubBranch
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubBranchDto(
    @Json(name = "pageNumber")
    val pageNumber: Int?,
    @Json(name = "pageSize")
    val pageSize: Int?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "subBranchModel")
    val subBranchModel: List<SubBranchModelDto>? = null,
    @Json(name = "totalCount")
    val totalCount: Int?
) : BaseDto<SubBranch> {
    override fun toDomainModel() = SubBranch(
        pageNumber ?: 0,
        pageSize ?: 0,
        status.orEmpty(),
        subBranchModel?.map {
            // Each element maps itself, so a null subBranchModel gives an empty list.
            it.toDomainModel()
        }.orEmpty(),
        totalCount ?: 0
    )
}
