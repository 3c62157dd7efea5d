/*
 * Maps a comp-off verification payload, read by Moshi through generated adapters, into the
 * VerifyCompOff domain model. The outer DTO hands each of its two nested blocks to that block's
 * own DTO for conversion. A block missing from the JSON stays null in the domain model rather than
 * being filled with defaults. Inside each present block, every nullable field is flattened to a
 * non-null value: zero for numbers, an empty string for text, false for flags, or the current time
 * for the date.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.CompOffEntity
import com.ellavia.domain.model.inbox.CompOffShiftDetail
import com.ellavia.domain.model.inbox.VerifyCompOff
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * The two nested blocks default to null, so the generated adapter still accepts JSON that leaves
 * them out.
 */
@JsonClass(generateAdapter = true)
data class VerifyCompOffDto(
    @Json(name = "compOffEntity") val compOffEntity: CompOffEntityDto? = null,
    @Json(name = "shiftDetails") val shiftDetails: ShiftDetailsDto? = null,
    @Json(name = "actionName") val actionName: String?,
    @Json(name = "isCanceled") val isCanceled: Boolean?,
    @Json(name = "requestStatus") val requestStatus: Int?
) : BaseDetailDto(), BaseDto<VerifyCompOff> {
    override fun toDomainModel(): VerifyCompOff {
        // Each nested block is converted only when present, so a null block reaches VerifyCompOff
        // as null.
        return VerifyCompOff(
            employeeInfo = employeeInfo(),
            shiftDetail = shiftDetails?.toDomainModel(),
            compOffEntity = compOffEntity?.toDomainModel()
        )
    }

    @JsonClass(generateAdapter = true)
    data class ShiftDetailsDto(
        @Json(name = "attendanceDate") val attendanceDate: String?,
        @Json(name = "employeeId") val employeeId: Int?,
        @Json(name = "shiftCode") val shiftCode: String?,
        @Json(name = "shiftEndTime") val shiftEndTime: String?,
        @Json(name = "shiftStartTime") val shiftStartTime: String?,
        @Json(name = "updatedFirstHalfStatus") val updatedFirstHalfStatus: String?,
        @Json(name = "updatedSecondHalfStatus") val updatedSecondHalfStatus: String?
    ) : BaseDto<CompOffShiftDetail> {
        override fun toDomainModel(): CompOffShiftDetail {
            // A null employeeId becomes 0 and a null shiftCode becomes an empty string, so here an
            // absent id looks the same as an id of 0.
            return CompOffShiftDetail(
                employeeId = employeeId ?: 0,
                shiftStartTime = shiftStartTime.orEmpty(),
                shiftEndTime = shiftEndTime.orEmpty(),
                shiftCode = shiftCode.orEmpty(),
                // Falls back to the current time when the date is missing or unparsable
                attendanceDate = attendanceDate?.toClearanceDateTime() ?: DateTime(),
                updatedFirstHalfStatus = updatedFirstHalfStatus.orEmpty(),
                updatedSecondHalfStatus = updatedSecondHalfStatus.orEmpty()
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class CompOffEntityDto(
        @Json(name = "compOffId") val compOffId: Int?,
        @Json(name = "compOffHours") val compOffHours: String?,
        @Json(name = "compOffBalance") val compOffBalance: Double?,
        @Json(name = "shiftId") val shiftId: Int?,
        @Json(name = "timeIn") val timeIn: String?,
        @Json(name = "timeout") val timeout: String?,
        @Json(name = "workingHours") val workingHours: String?,
        @Json(name = "readyForInitiate") val readyForInitiate: Boolean?
    ) : BaseDto<CompOffEntity> {
        override fun toDomainModel(): CompOffEntity {
            // A null compOffBalance becomes 0.0 and a null readyForInitiate becomes false, so an
            // absent flag reads as not ready to initiate.
            return CompOffEntity(
                compOffId = compOffId ?: 0,
                compOffHours = compOffHours.orEmpty(),
                compOffBalance = compOffBalance ?: 0.0,
                shiftId = shiftId ?: 0,
                timeIn = timeIn.orEmpty(),
                timeout = timeout.orEmpty(),
                workingHours = workingHours.orEmpty(),
                readyForInitiate = readyForInitiate ?: false
            )
        }
    }

}
