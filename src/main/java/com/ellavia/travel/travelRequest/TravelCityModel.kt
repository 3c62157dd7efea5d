/*
 * Holds one city's codes, names, status and selection flag, plus a "city, state" label for
 * display.
 */
package com.ellavia.travel.travelRequest

@Suppress("unused")
data class TravelCityModel(
    val activeStatus: String,
    val cityCode: String,
    val cityName: String,
    val countryCode: String,
    val stateCode: String,
    val stateName: String,
    val selected: Boolean,
) {
    /**
     * Rebuilt on each read, for example cityName "Pune" and stateName "Goa" give "Pune, Goa".
     */
    val displayName: String
        get() = "$cityName, $stateName"
}
