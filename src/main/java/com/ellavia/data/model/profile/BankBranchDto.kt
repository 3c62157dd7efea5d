/*
 * Holds one bank branch as read from JSON, with the code and name fields, and turns it into a
 * DropDownReason for the domain layer.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankBranchDto(
    @Json(name = "indianFinancialSystemCode") val branchCode: String?,
    @Json(name = "branchName") val branchName: String?
) : BaseDto<DropDownReason> {
    /**
     * Null fields become empty strings, and the third argument is always true.
     */
    override fun toDomainModel() = DropDownReason(
        branchCode.orEmpty(), branchName.orEmpty(),true
    )
}
