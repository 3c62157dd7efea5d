package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.ShiftAudit
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * generateAdapter asks Moshi codegen for an adapter. The null default on each property lets its
 * key be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ShiftAuditDto(
    @Json(name = "attendanceDate")
    val attendanceDate: String? = null,
    @Json(name = "codeDescription")
    val codeDescription: String? = null,
    @Json(name = "createdByEmployeeCode")
    val createdByEmployeeCode: String? = null,
    @Json(name = "createdByEmployeeFullName")
    val createdByEmployeeFullName: String? = null,
    @Json(name = "createdByFirstName")
    val createdByFirstName: String? = null,
    @Json(name = "createdByLastName")
    val createdByLastName: String? = null,
    @Json(name = "createdByMiddleName")
    val createdByMiddleName: String? = null,
    @Json(name = "createdDate")
    val createdDate: String? = null,
    @Json(name = "shiftCode")
    val shiftCode: String? = null,
    @Json(name = "shiftName")
    val shiftName: String? = null
) : BaseDto<ShiftAudit> {
    /**
     * Both dates go through toClearanceDateTime and fall back to a fresh DateTime(), the current
     * time, whenever the expression is null, so a missing date looks the same as one stamped now.
     * Every string turns null into an empty string.
     */
    override fun toDomainModel(): ShiftAudit {
        return ShiftAudit(
            attendanceDate = attendanceDate?.toClearanceDateTime() ?: DateTime(),
            codeDescription = codeDescription.orEmpty(),
            createdByEmployeeCode = createdByEmployeeCode.orEmpty(),
            createdByEmployeeFullName = createdByEmployeeFullName.orEmpty(),
            createdByFirstName = createdByFirstName.orEmpty(),
            createdByLastName = createdByLastName.orEmpty(),
            createdByMiddleName = createdByMiddleName.orEmpty(),
            createdDate = createdDate?.toClearanceDateTime() ?: DateTime(),
            shiftCode = shiftCode.orEmpty(),
            shiftName = shiftName.orEmpty()
        )
    }
}
