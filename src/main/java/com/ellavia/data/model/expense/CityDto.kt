/*
 * Holds a city's code and name as read from JSON and turns them into a City.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.City
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityDto(
    @Json(name = "cityCode") var cityCode: String? = null,
    @Json(name = "cityName") var cityName: String? = null
) : BaseDto<City> {
    /**
     * Null fields become empty strings, so City always gets non-null values.
     */
    override fun toDomainModel(): City = City(
        cityName = cityName.orEmpty(),
        cityCode = cityCode.orEmpty(),
    )
}
