package com.ellavia.travel.travelRequest

/**
 * Every field takes part in equals and hashCode, so changing a var field changes equality.
 */
data class DepartureData(
    var fromCityCode: Int = 0,
    var toCityCode: Int = 0,
    var fromCityName: String = "",
    var toCityName: String = "",
    var departureDate: String = "",
    var departureTime: String = "",
    val id: Int = 0,
    val randomID: Int = 0
) {
    // the item binding reads the departure date and time under these names
    val toDate: String get() = departureDate
    val toTime: String get() = departureTime
}
