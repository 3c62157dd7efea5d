/*
 * Holds the subBranchModel list of reasons and turns it into SubBranchDetails, mapping each
 * ReasonDto and using an empty list when the list is null.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.SubBranchDetails
import com.squareup.moshi.Json

data class SubBranchReasonDto(
    @Json(name = "subBranchModel")
    val subBranchDetails: List<ReasonDto>? = null,
) : BaseDto<SubBranchDetails> {
    override fun toDomainModel() = SubBranchDetails(subBranchDetails?.map { it.toDomainModel() }.orEmpty())
}
