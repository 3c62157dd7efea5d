/*
 * Describes one branch entry with a nullable status, code and name, and maps it to the shared
 * Mapped domain type, where each missing value becomes an empty string.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Mapped
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BranchDto(
    @Json(name = "activeStatus")
    val activeStatus: String?,
    @Json(name = "branchCode")
    val branchCode: String?,
    @Json(name = "branchName")
    val branchName: String?
) : BaseDto<Mapped> {
    override fun toDomainModel() = Mapped(
        status = activeStatus.orEmpty(),
        code = branchCode.orEmpty(),
        name = branchName.orEmpty()
    )
}
