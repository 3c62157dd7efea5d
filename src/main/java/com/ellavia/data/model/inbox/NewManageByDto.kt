/*
 * Holds a manage-by record read from JSON, with all four fields optional, and turns it into the
 * domain ManageBy. Moshi reads and writes it through NewManageByDtoJsonAdapter.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ManageBy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewManageByDto(
    @Json(name = "requestDetailId")
    val requestDetailId: Int? = null,
    @Json(name = "manageByEmployeeId")
    val manageByEmployeeId: Int? = null,
    @Json(name = "manageByEmployee")
    val manageByEmployee: String? = null,
    @Json(name = "manageByEmployeeCode")
    val manageByEmployeeCode: String? = null
) : BaseDto<ManageBy> {
    /**
     * Both ids fall back to 0 and both strings to empty when missing or null. The arguments are
     * passed by name, so their order here does not matter.
     */
    override fun toDomainModel(): ManageBy {
        return ManageBy(
            manageByEmployee = manageByEmployee ?: "",
            manageByEmployeeCode = manageByEmployeeCode ?: "",
            manageByEmployeeId = manageByEmployeeId ?: 0,
            requestDetailId = requestDetailId ?: 0,
        )
    }
}
