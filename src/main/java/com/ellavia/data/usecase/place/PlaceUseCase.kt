/*
 * Forwards autocomplete and place detail requests to the Places client held by PlaceService and
 * returns its Tasks.
 */
package com.ellavia.data.usecase.place

import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.ellavia.data.service.PlaceService
import com.ellavia.domain.usecase.place.IPlaceUseCase

class PlaceUseCase(private val placeService: PlaceService) :
    IPlaceUseCase {
    /**
     * Returns the Task at once rather than awaiting it, so the result or failure reaches the
     * caller through that Task.
     */
    override suspend fun findAutoComplete(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        return placeService.placesClient.findAutocompletePredictions(request)
    }

    /**
     * Same pass-through for a single place lookup, callable outside a coroutine.
     */
    override fun getPlaces(fetchPlaceRequest: FetchPlaceRequest): Task<FetchPlaceResponse> {
        return placeService.placesClient.fetchPlace(fetchPlaceRequest)
    }
}
