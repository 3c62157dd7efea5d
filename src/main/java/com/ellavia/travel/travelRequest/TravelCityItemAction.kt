/*
 * Pairs a DepartureData with the action taken on it: removal, or editing its from city, to city,
 * departure date or time. Handlers can match the subtype while reading item from the base.
 */
package com.ellavia.travel.travelRequest

sealed class TravelCityItemAction(
    val item: DepartureData,
) {
    class RemoveAction(item: DepartureData) : TravelCityItemAction(item)
    class FromCityAction(item: DepartureData) : TravelCityItemAction(item)
    class ToCityAction(item: DepartureData) : TravelCityItemAction(item)
    class DepartureDateAction(item: DepartureData) : TravelCityItemAction(item)
    class DepartureTimeAction(item: DepartureData) : TravelCityItemAction(item)
}
