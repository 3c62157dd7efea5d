/*
 * Filter for a city lookup, where only stateCode has no default; cityStatus defaults to "0,1".
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.model.Pagination

data class CityAction(
    val cityCode: String = "",
    val stateCode: String,
    val countryCode: String = "",
    val cityStatus: String = "0,1",
    val pagination: Pagination = Pagination(0, 99999)
)
