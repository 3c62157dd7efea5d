package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.Point
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.util.Date

@JsonClass(generateAdapter = true)
data class PointDto(
    @Json(name = "cheersCount")
    val cheersCount: Int? = null,
    @Json(name = "createdDate")
    val createdDate: Date? = null,
    @Json(name = "employeeImage")
    val employeeImage: String? = null,
    @Json(name = "employeeName")
    val employeeName: String? = null,
    @Json(name = "pointId")
    val pointId: Int? = null,
    @Json(name = "points")
    val points: Int? = null,
    @Json(name = "receivedGivenBy")
    val receivedGivenBy: String? = null,
    @Json(name = "remarks")
    val remarks: String? = null
) : BaseDto<Point> {
    /**
     * Missing numbers become 0 and missing text becomes an empty string. When converting
     * createdDate yields null, the Joda DateTime() constructor supplies the current moment, so an
     * undated record looks freshly created.
     */
    override fun toDomainModel(): Point {
        return Point(
            cheersCount = cheersCount ?: 0,
            createdDate = createdDate.toDateTime() ?: DateTime(),
            employeeImage = employeeImage ?: "",
            employeeName = employeeName ?: "",
            pointId = pointId ?: 0,
            points = points ?: 0,
            receivedGivenBy = receivedGivenBy ?: "",
            remarks = remarks ?: ""
        )
    }
}
