/*
 * Wraps request data as either an accommodation entry or a travel entry.
 */
package com.ellavia.travel.travelRequest

sealed class TravelRequestItem {
	data class AccommodationType(val data: TravelRequestData) : TravelRequestItem()
	data class TravelTata(val data: TravelRequestData) : TravelRequestItem()
}
