package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.MineRia
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class MineRiaDto(

    @Json(name = "attendanceDate")
    val attendanceDate: String? = null,

    @Json(name = "shiftActualTimeDetails")
    val shiftActualTimeDetails: ShiftActualTimeDetailsDto? = null,

    @Json(name = "mineRiaDayName")
    val mineRiaDayName: String? = null,

    @Json(name = "shorterLeaveRequestId")
    val shorterLeaveRequestId: Int? = null,

    @Json(name = "fromTime")
    val fromTime: String? = null,

    @Json(name = "toTime")
    val toTime: String? = null,

    @Json(name = "remarks")
    val remarks: String? = null,

    @Json(name = "leaveCode")
    val leaveCode: String? = null,

    @Json(name = "cancellationRemarks")
    val cancellationRemarks: String? = null,

    @Json(name = "requestCancellationId")
    val requestCancellationId: Int? = null,

    @Json(name = "workplaceId")
    val workplaceId: Int? = null,

    @Json(name = "workplaceName")
    val workplaceName: String? = null,

    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String? = null,

    ) : BaseDetailDto(), BaseDto<MineRia> {
    /**
     * Null ints become 0 and null strings become empty. Missing required dates become DateTime(),
     * the current moment, while actual time in and out stay nullable. For example, if
     * shiftActualTimeDetails is null, shift start and end both become now and both actual times
     * are null.
     */
    override fun toDomainModel(): MineRia {
        // Arguments are positional and must follow MineRia's parameter order; neighbours share
        // types, so a swap still compiles.
        return MineRia(
            shorterLeaveRequestId ?: 0,
            employeeInfo(),
            shiftActualTimeDetails?.shiftStartTime?.toClearanceDateTime() ?: DateTime(),
            shiftActualTimeDetails?.shiftEndTime?.toClearanceDateTime() ?: DateTime(),
            shiftActualTimeDetails?.actualTimeIn?.toClearanceDateTime(),
            shiftActualTimeDetails?.actualTimeout?.toClearanceDateTime(),
            fromTime?.toClearanceDateTime() ?: DateTime(),
            toTime?.toClearanceDateTime() ?: DateTime(),
            remarks ?: "",
            cancellationRemarks ?: "",
            requestCancellationId ?: 0,
            workplaceId ?: 0,
            workplaceName ?: "",
            attendanceDate?.toClearanceDateTime() ?: DateTime(),
            mineRiaDayName ?: "",
            leaveCode ?: "",
            uploadedFileName ?: "",
            uploadedFilePath ?: ""
        )
    }
}
