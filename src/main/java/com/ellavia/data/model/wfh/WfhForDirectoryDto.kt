/*
 * Holds one directory entry as read from JSON, with every field nullable, and turns it into the
 * domain WfhForDirectory by filling in a default for each missing value. Text fields become empty
 * strings and ids become 0. The date is parsed with toClearanceDateTime, or set to the current
 * instant when the field is null.
 */
package com.ellavia.data.model.wfh

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.wfh.WfhForDirectory
import com.ellavia.domain.model.wfh.WorkPlaceType
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class WfhForDirectoryDto(
    @Json(name = "cityCode")
    val cityCode: String?,
    @Json(name = "cityName")
    val cityName: String?,
    @Json(name = "officeAddress")
    val officeAddress: String?,
    @Json(name = "officeId")
    val officeId: Int?,
    @Json(name = "officeName")
    val officeName: String?,
    @Json(name = "sharedPlanDate")
    val sharedPlanDate: String?,
    @Json(name = "workplace")
    val workplace: String?,
    @Json(name = "workplaceId")
    val workplaceId: Int?,
) : BaseDto<WfhForDirectory> {
    override fun toDomainModel(): WfhForDirectory {
        return WfhForDirectory(
            cityCode = cityCode.orEmpty(),
            cityName = cityName.orEmpty(),
            officeAddress = officeAddress.orEmpty(),
            officeId = officeId ?: 0,
            officeName = officeName.orEmpty(),
            sharedPlanDate = sharedPlanDate?.toClearanceDateTime() ?: DateTime(),
            workplace = WorkPlaceType.values().find { it.value == workplace } ?: WorkPlaceType.WFO,
            workplaceId = workplaceId ?: 0
        )
    }
}
