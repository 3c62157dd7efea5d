/*
 * Holds one city record read from JSON, where any of its six string fields may be missing or null,
 * and turns it into the domain City by replacing each null with an empty string.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.City
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityDto(
    @Json(name = "activeStatus")
    val activeStatus: String?,
    @Json(name = "cityCode")
    val cityCode: String?,
    @Json(name = "cityName")
    val cityName: String?,
    @Json(name = "countryCode")
    val countryCode: String?,
    @Json(name = "stateCode")
    val stateCode: String?,
    @Json(name = "stateName")
    val stateName: String?
) : BaseDto<City> {
    /**
     * Arguments are passed by position, so their order alone pairs each field with City's
     * parameters.
     */
    override fun toDomainModel(): City {
        return City(
            activeStatus ?: "",
            cityCode ?: "",
            cityName ?: "",
            countryCode ?: "",
            stateCode ?: "",
            stateName ?: ""
        )
    }

}
