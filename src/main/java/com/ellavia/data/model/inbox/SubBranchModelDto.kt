/*
 * Holds one sub-branch record as read from JSON, with every field nullable so that missing or null
 * keys still parse. It turns that record into the domain SubBranchModel through the BaseDto
 * contract.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.SubBranchModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubBranchModelDto(

    @Json(name = "activeStatus")
    val activeStatus: String?,

    @Json(name = "address")
    val address: String?,

    @Json(name = "branchCode")
    val branchCode: String?,

    @Json(name = "branchName")
    val branchName: String?,

    @Json(name = "maximumWorkforce")
    val maximumWorkforce: Int?,

    @Json(name = "minimumWorkforce")
    val minimumWorkforce: Int?,

    @Json(name = "pin")
    val pin: String?,

    @Json(name = "subBranchCode")
    val subBranchCode: String?,

    @Json(name = "subBranchName")
    val subBranchName: String?,

    @Json(name = "links")
    val links: List<LinkDto>? = null
) : BaseDto<SubBranchModel> {
    override fun toDomainModel(): SubBranchModel {
        return SubBranchModel(
            activeStatus = activeStatus.orEmpty(),
            address = address.orEmpty(),
            branchCode = branchCode.orEmpty(),
            branchName = branchName.orEmpty(),
            maximumWorkforce = maximumWorkforce ?: 0,
            minimumWorkforce = minimumWorkforce ?: 0,
            pin = pin.orEmpty(),
            subBranchCode = subBranchCode.orEmpty(),
            subBranchName = subBranchName.orEmpty(),
            list = links?.map { it.toDomainModel() } ?: emptyList()
        )
    }
}
